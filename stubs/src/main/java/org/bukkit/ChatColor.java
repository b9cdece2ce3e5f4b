// Stand-in for the Bukkit API, which no registry serves: the chat colours that the plug-in uses.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
