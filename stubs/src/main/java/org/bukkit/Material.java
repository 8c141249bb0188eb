// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit;

public enum Material {
    AIR, BEEF, MELON_SLICE, PUMPKIN_PIE, COOKED_BEEF, COOKED_CHICKEN, COOKED_PORKCHOP, COOKED_MUTTON,
    COD, SALMON, MUTTON, RABBIT,
    // a food the plug-in doesn't list
    BREAD
}
