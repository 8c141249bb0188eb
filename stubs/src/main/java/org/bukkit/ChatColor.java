// Stand-in of the Bukkit API (see README): only what this plug-in, the stand-in server and the tests call.
package org.bukkit;

public enum ChatColor {
    GRAY('7'), RED('c'), GREEN('a'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
