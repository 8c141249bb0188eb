/*
 * Plugin entry point that creates the food listener on enable; disabling does nothing.
 */
package me.dradaria;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    @Override
    public void onDisable() {
    }

    @Override
    public void onEnable() {
       new FoodListener(this);
    }

}
