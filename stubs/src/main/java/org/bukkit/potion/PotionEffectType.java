// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit.potion;

public enum PotionEffectType {
    CONFUSION("Nausea"), POISON("Poison"), WATER_BREATHING("Water Breathing"), NIGHT_VISION("Night Vision"),
    SLOW_DIGGING("Mining Fatigue"), SLOW("Slowness"), ABSORPTION("Absorption"), DAMAGE_RESISTANCE("Resistance"),
    FAST_DIGGING("Haste"), HUNGER("Hunger"), LUCK("Luck");

    private final String label;

    PotionEffectType(String label) {
        this.label = label;
    }

    /** The name a player sees in game. */
    @Override
    public String toString() {
        return label;
    }
}
