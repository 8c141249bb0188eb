/*
 * Gives players potion effects when they finish eating certain foods, by reacting to each
 * item-consume event the server fires. The constructor registers the listener, and onItemConsume
 * then picks a branch from the eaten item's material. Every branch follows the same steps. It
 * starts from a base duration in ticks, adds the remaining time of that branch's matching active
 * effects with a 600-tick cap, and removes those effects. It then reapplies them with the new
 * duration and a fixed amplifier, sometimes plays a sound, and always sends a chat message.
 */
package me.dradaria;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class FoodListener implements Listener {
    /**
     * Registering in the constructor means each instance adds its own handler, so creating a
     * second listener would run this effect logic twice per meal.
     */
    public FoodListener(main plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onItemConsume(PlayerItemConsumeEvent e) {
        // If another listener has already cancelled the consume event, the item is not eaten, so
        // no effects are given.
        if (e.isCancelled())
            return;

        Player p = e.getPlayer();
        ItemStack item = e.getItem();
        // A null item maps to AIR, which matches none of the branches below, so the handler then
        // does nothing.
        Material type = (item != null ? item.getType() : Material.AIR);

        // Beef
        if (type == Material.BEEF) {
            // Amplifier 1 is level II of an effect; durations are in server ticks, so 200 is about
            // ten seconds at the normal 20 ticks per second.
            int amp = 1;
            int dur = 200;

            // Each matching effect's remaining time is added and the total is clamped at 600, so
            // the result is min(200 + remaining nausea + remaining poison, 600). For example, 150
            // and 300 ticks left give 350, then 650, which is clamped to 600.
            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.CONFUSION) || effect.getType().equals(PotionEffectType.POISON)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    // Removing the old effect first means the one reapplied below fully replaces
                    // it, whatever its previous amplifier was.
                    p.removePotionEffect(effect.getType());
                }
            }

            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10.0F, 1.0F);

            // Both effects get the same pooled duration, even if only one of them was active
            // before.
            p.addPotionEffect((new PotionEffect(PotionEffectType.CONFUSION, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.POISON, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.RED + "SICK" + ChatColor.GRAY + "...");
        }

        // Melon
        if (type == Material.MELON_SLICE) {
            int amp = 1;
            // Melon starts at 400, so a single prior effect with more than 200 ticks left already
            // reaches the cap; for example, 250 ticks of night vision gives 650, clamped to 600.
            int dur = 400;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                // Water breathing and night vision are pooled into one total, the same way as the
                // sickness pair in the raw beef branch.
                if (effect.getType().equals(PotionEffectType.WATER_BREATHING) || effect.getType().equals(PotionEffectType.NIGHT_VISION)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.addPotionEffect((new PotionEffect(PotionEffectType.WATER_BREATHING, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.NIGHT_VISION, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.GREEN + "REFRESHED" + ChatColor.GRAY + "!");
        }

        // Pumpkin Pie
        if (type == Material.PUMPKIN_PIE) {
            // The 800-tick base is above the 600 cap, so the cap is checked again after the loop
            // and the player gets 600 ticks even with none of these three effects active.
            int amp = 1;
            int dur = 800;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                // Absorption counts toward the shared total too, so its remaining time also
                // stretches the mining fatigue and slowness.
                if (effect.getType().equals(PotionEffectType.SLOW_DIGGING) || effect.getType().equals(PotionEffectType.SLOW) || effect.getType().equals(PotionEffectType.ABSORPTION)) {
                    dur += effect.getDuration();

                    // Since the base of 800 already exceeds the cap, any added remaining time
                    // pushes the total past it to 600; in practice the loop here only clears the
                    // old effects.
                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            if (dur > 600) {
                dur = 600;
            }

            p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_BURP, 10.0F, 1.0F);

            p.addPotionEffect((new PotionEffect(PotionEffectType.SLOW_DIGGING, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.SLOW, dur, amp)));
            // Absorption uses amplifier 2, which is level III, while the two slowing effects use
            // amp.
            p.addPotionEffect((new PotionEffect(PotionEffectType.ABSORPTION, dur, 2)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.YELLOW + "FULL" + ChatColor.GRAY + "...");
        }

        // Cooked Beef
        if (type == Material.COOKED_BEEF) {
            // Amplifier 0 is level I. The cooked beef, chicken, porkchop and mutton branches are
            // identical, so they all feed one resistance and haste pool, and eating different
            // cooked meats adds into the same capped total.
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.DAMAGE_RESISTANCE) || effect.getType().equals(PotionEffectType.FAST_DIGGING)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            // With no prior resistance or haste, these last the base 200 ticks.
            p.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.FAST_DIGGING, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.GREEN + "STRONG" + ChatColor.GRAY + "!");
        }

        // Cooked Chicken
        if (type == Material.COOKED_CHICKEN) {
            // Same as cooked beef; this meal extends a timer set by any of the other cooked meats.
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.DAMAGE_RESISTANCE) || effect.getType().equals(PotionEffectType.FAST_DIGGING)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.FAST_DIGGING, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.GREEN + "STRONG" + ChatColor.GRAY + "!");
        }

        // Cooked Porkchop
        if (type == Material.COOKED_PORKCHOP) {
            // Same as cooked beef, drawing on the shared resistance and haste pool.
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.DAMAGE_RESISTANCE) || effect.getType().equals(PotionEffectType.FAST_DIGGING)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.FAST_DIGGING, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.GREEN + "STRONG" + ChatColor.GRAY + "!");
        }

        // Cooked Mutton
        if (type == Material.COOKED_MUTTON) {
            // Same as cooked beef; for example, 500 ticks of haste left plus the base 200 is
            // capped at 600.
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.DAMAGE_RESISTANCE) || effect.getType().equals(PotionEffectType.FAST_DIGGING)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.addPotionEffect((new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.FAST_DIGGING, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.GREEN + "STRONG" + ChatColor.GRAY + "!");
        }

        // Raw Cod
        if (type == Material.COD) {
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.HUNGER) || effect.getType().equals(PotionEffectType.LUCK)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            // This sound plays before the effects are applied, and it plays whether or not older
            // effects were merged.
            p.playSound(p.getLocation(), Sound.BLOCK_LAVA_POP, 10.0F, 1.0F);

            p.addPotionEffect((new PotionEffect(PotionEffectType.HUNGER, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.LUCK, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.YELLOW + "DICEY" + ChatColor.GRAY + "...");
        }

        // Raw Salmon
        if (type == Material.SALMON) {
            // Identical to the raw cod branch.
            int amp = 0;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.HUNGER) || effect.getType().equals(PotionEffectType.LUCK)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.playSound(p.getLocation(), Sound.BLOCK_LAVA_POP, 10.0F, 1.0F);

            p.addPotionEffect((new PotionEffect(PotionEffectType.HUNGER, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.LUCK, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.YELLOW + "DICEY" + ChatColor.GRAY + "...");
        }

        // Raw Mutton
        if (type == Material.MUTTON) {
            // Raw mutton and raw rabbit repeat the raw beef branch exactly, including the level II
            // nausea and poison, so any raw red meat extends sickness caused by another.
            int amp = 1;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.CONFUSION) || effect.getType().equals(PotionEffectType.POISON)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10.0F, 1.0F);

            p.addPotionEffect((new PotionEffect(PotionEffectType.CONFUSION, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.POISON, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.RED + "SICK" + ChatColor.GRAY + "...");
        }

        // Raw Rabbit
        if (type == Material.RABBIT) {
            // Identical to the raw beef branch; for example, 500 ticks of poison left plus 200
            // gives 700, capped to 600.
            int amp = 1;
            int dur = 200;

            for (PotionEffect effect : p.getActivePotionEffects()) {
                if (effect.getType().equals(PotionEffectType.CONFUSION) || effect.getType().equals(PotionEffectType.POISON)) {
                    dur += effect.getDuration();

                    if (dur > 600) {
                        dur = 600;
                    }

                    p.removePotionEffect(effect.getType());
                }
            }

            p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 10.0F, 1.0F);

            p.addPotionEffect((new PotionEffect(PotionEffectType.CONFUSION, dur, amp)));
            p.addPotionEffect((new PotionEffect(PotionEffectType.POISON, dur, amp)));

            p.sendMessage(ChatColor.GRAY + "You feel " + ChatColor.RED + "SICK" + ChatColor.GRAY + "...");
        }
    }
}
