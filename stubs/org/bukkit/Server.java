// Stand-in.
package org.bukkit;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
    /**
     * Bukkit declares this on BukkitScheduler.
     */
    int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay);
}
