// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_BASS, ENTITY_PLAYER_BURP, BLOCK_LAVA_POP
}
