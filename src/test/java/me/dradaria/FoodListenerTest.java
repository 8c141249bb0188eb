package me.dradaria;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import standin.StandInPlayer;
import standin.StandInServer;

/** Starts the plug-in from plugin.yml as the stand-in server does, then lets a player eat. */
class FoodListenerTest {
    private final StandInServer server = new StandInServer();
    private final StandInPlayer player = new StandInPlayer();

    @BeforeEach
    void enable() throws Exception {
        // A folder URL works like a jar here: enable reads plugin.yml from it, builds the named
        // main class and calls onEnable.
        server.enable(new File("target/classes").toURI().toURL());
    }

    private void eat(Material food) {
        // A null food sends an event whose item is null, which the last test uses.
        server.getPluginManager().callEvent(new PlayerItemConsumeEvent(player, food == null ? null : new ItemStack(food)));
    }

    /** Each active effect as TYPE:amplifier:duration. */
    private List<String> effects() {
        List<String> effects = new ArrayList<>();
        for (PotionEffect effect : player.getActivePotionEffects()) {
            // This gives strings such as POISON:1:200, in the order the player first got each
            // effect type.
            effects.add(effect.getType().name() + ":" + effect.getAmplifier() + ":" + effect.getDuration());
        }
        return effects;
    }

    @ParameterizedTest
    @CsvSource(delimiter = '|', nullValues = "-", value = {
        "BEEF            | CONFUSION:1:200 POISON:1:200                              | BLOCK_NOTE_BLOCK_BASS | §7You feel §cSICK§7...",
        "MUTTON          | CONFUSION:1:200 POISON:1:200                              | BLOCK_NOTE_BLOCK_BASS | §7You feel §cSICK§7...",
        "RABBIT          | CONFUSION:1:200 POISON:1:200                              | BLOCK_NOTE_BLOCK_BASS | §7You feel §cSICK§7...",
        "MELON_SLICE     | WATER_BREATHING:1:400 NIGHT_VISION:1:400                  | -                     | §7You feel §aREFRESHED§7!",
        "PUMPKIN_PIE     | SLOW_DIGGING:1:600 SLOW:1:600 ABSORPTION:2:600            | ENTITY_PLAYER_BURP    | §7You feel §eFULL§7...",
        "COOKED_BEEF     | DAMAGE_RESISTANCE:0:200 FAST_DIGGING:0:200                | -                     | §7You feel §aSTRONG§7!",
        "COOKED_CHICKEN  | DAMAGE_RESISTANCE:0:200 FAST_DIGGING:0:200                | -                     | §7You feel §aSTRONG§7!",
        "COOKED_PORKCHOP | DAMAGE_RESISTANCE:0:200 FAST_DIGGING:0:200                | -                     | §7You feel §aSTRONG§7!",
        "COOKED_MUTTON   | DAMAGE_RESISTANCE:0:200 FAST_DIGGING:0:200                | -                     | §7You feel §aSTRONG§7!",
        "COD             | HUNGER:0:200 LUCK:0:200                                   | BLOCK_LAVA_POP        | §7You feel §eDICEY§7...",
        "SALMON          | HUNGER:0:200 LUCK:0:200                                   | BLOCK_LAVA_POP        | §7You feel §eDICEY§7...",
    })
    void eatingAFoodGivesItsEffectsSoundAndMessage(Material food, String effects, Sound sound, String message) {
        eat(food);

        // The CSV cell holds the expected effects separated by spaces, so their order is checked
        // too.
        assertEquals(String.join(" ", effects()), effects);
        // The "-" cell becomes null through nullValues, so a food with no sound (MELON_SLICE,
        // COOKED_*) must play nothing.
        assertEquals(sound == null ? asList() : asList(sound), player.sounds);
        // Exactly one chat line is expected per meal.
        assertEquals(asList(message), player.messages);
    }

    @Test
    void timeLeftOnMatchingEffectsAddsToTheBaseUpToTheCap() {
        player.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 300, 0));
        player.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, 100, 0));

        eat(Material.BEEF);
        assertEquals(asList("LUCK:0:100", "CONFUSION:1:500", "POISON:1:500"), effects());

        // 500 left plus 200 gives 700, which is over the cap, so both end at 600.
        eat(Material.BEEF);
        assertEquals(asList("LUCK:0:100", "CONFUSION:1:600", "POISON:1:600"), effects());
    }

    @Test
    void cancelledNullAndUnlistedItemsGrantNothing() {
        PlayerItemConsumeEvent cancelled = new PlayerItemConsumeEvent(player, new ItemStack(Material.BEEF));
        cancelled.setCancelled(true);
        server.getPluginManager().callEvent(cancelled);
        eat(null);
        // BREAD is a food the plug-in has no entry for.
        eat(Material.BREAD);

        assertTrue(effects().isEmpty());
        assertTrue(player.sounds.isEmpty() && player.messages.isEmpty());
    }
}
