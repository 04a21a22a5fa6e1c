/*
 * Copies config defaults into the saved file, then registers the Handler listener only when Active
 * is true, so a disabled plugin listens for no events.
 */
package me.zenrotor;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class DoorKnock extends JavaPlugin {

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig(); // Saves the config when plugin is reloaded or started.
        if (getConfig().getBoolean("Active") == false) {
            System.out.println(ChatColor.RED + "You Must Change To Active In The Config.yml!");
            return;
        }
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new Handler(), this);
    }
    /**
     * Looks the plugin up by the name DoorKnock, and returns null if no plugin has that name.
     */
    public static Plugin getPlugin() {
        return Bukkit.getServer().getPluginManager().getPlugin("DoorKnock");
    }

}
