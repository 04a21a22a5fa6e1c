// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration config = new FileConfiguration();
    public abstract void onEnable();
    public Server getServer() {
        return Bukkit.getServer();
    }
    public FileConfiguration getConfig() {
        return config;
    }
    /**
     * Does nothing here; Bukkit writes the file.
     */
    public void saveConfig() {
    }
}
