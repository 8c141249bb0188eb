// Stand-in of a Minecraft player for the stand-in server (see README): it holds its potion effects and
// records the chat lines and sounds sent to it. Time does not pass.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer implements Player {
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    public final List<String> messages = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    /** A copy, so that a caller may remove effects while it loops over them. */
    @Override
    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    /** Replaces any effect of the same type. */
    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public Location getLocation() {
        return new Location();
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
    }
}
