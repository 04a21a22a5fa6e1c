// Stand-in.
package org.bukkit;

public final class ChatColor {
    /**
     * Bukkit's ChatColor is an enum.
     */
    public static final String RED = "\u00A7c";
}
