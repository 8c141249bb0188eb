// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player {
    Collection<PotionEffect> getActivePotionEffects();

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    void sendMessage(String message);
}
