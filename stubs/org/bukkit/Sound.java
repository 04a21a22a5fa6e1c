// Stand-in.
package org.bukkit;

/**
 * Only one constant, unlike Bukkit's Sound, which has many.
 */
public enum Sound { ZOMBIE_WOOD }
