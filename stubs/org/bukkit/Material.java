// Stand-in.
package org.bukkit;

/**
 * Far fewer constants than Bukkit.
 */
public enum Material { IRON_DOOR_BLOCK, IRON_DOOR, WOODEN_DOOR }
