// Stand-in of a Minecraft server (see README): it loads a plug-in the way a server does, delivers events to
// its listeners and lets a player eat. Usage: java -cp stubs/target/classes standin.StandInServer PLUGIN.jar FOOD...
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class StandInServer implements Server, PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();

    /** Loads the class that plugin.yml in the jar (or folder) names as main, hands it this server and enables it. */
    public JavaPlugin enable(URL plugin) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {plugin}, getClass().getClassLoader());
        String main = null;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(loader.findResource("plugin.yml").openStream(), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null;) {
                if (line.startsWith("main:")) {
                    main = line.substring(5).trim();
                }
            }
        }
        JavaPlugin instance = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
        instance.init(this);
        instance.onEnable();
        return instance;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    /** Every public @EventHandler method of the listener gets the events its parameter takes, cancelled ones too. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            // Bukkit logs an exception from a listener and goes on to the next
                            // handler. Here it leaves callEvent, so later handlers are skipped and
                            // the calling test fails.
                            throw new IllegalStateException("Could not pass event to " + listener, e);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        // This stub's EventHandler has no priority, so handlers run in registration order, unlike
        // Bukkit, which calls them by priority.
        for (Consumer<Event> handler : handlers) {
            handler.accept(event);
        }
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        JavaPlugin plugin = server.enable(new File(args[0]).toURI().toURL());
        StandInPlayer player = new StandInPlayer();
        for (int i = 1; i < args.length; i++) {
            System.out.println("ate " + args[i]);
            server.callEvent(new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(args[i]))));
            for (String message : player.messages) {
                System.out.println("  chat: " + message.replaceAll("\u00A7.", ""));
            }
            for (Sound sound : player.sounds) {
                System.out.println("  sound: " + sound);
            }
            for (PotionEffect effect : player.getActivePotionEffects()) {
                System.out.println("  effect: " + effect.getType() + ", amplifier " + effect.getAmplifier() + ", " + effect.getDuration() + " ticks");
            }
            player.messages.clear();
            player.sounds.clear();
        }
        plugin.onDisable();
    }
}
