// Stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.Sound;

/**
 * Extends only Entity; Bukkit's Player extends several more interfaces.
 */
public interface Player extends Entity {
    boolean hasPermission(String permission);
    List<Entity> getNearbyEntities(double x, double y, double z);
    void playSound(Location location, Sound sound, float volume, float pitch);
}
