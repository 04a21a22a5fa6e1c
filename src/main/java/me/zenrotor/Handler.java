/*
 * Turns a permitted left click on an iron door into a three-knock sound that the clicker and
 * nearby players each hear at their own location. The first knock plays at once and two more run
 * as delayed tasks on the server scheduler.
 */
package me.zenrotor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Handler implements Listener {

    @EventHandler
    public void DoorKnock(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getAction() != Action.LEFT_CLICK_BLOCK) return;
        // Stays after the action check, since a click on air has no clicked block.
        // Iron doors can show up as either of two material types.
        if (e.getClickedBlock().getType() != Material.IRON_DOOR_BLOCK && e.getClickedBlock().getType() != Material.IRON_DOOR) return;
        // This is checked on every click, so turning Active off in the loaded config stops knocks
        // while the listener stays registered.
        if (!DoorKnock.getPlugin().getConfig().getBoolean("Active")) return;
        if (!p.hasPermission("DoorKnock.use")) return;

        // The box reaches 9 blocks each way on every axis and leaves out the clicker, who is
        // handled below.
        for (final Entity ent: e.getPlayer().getNearbyEntities(9.0, 9.0, 9.0)) {
            if (ent instanceof Player) {
                ((Player) ent).playSound(ent.getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
                // Delays are in ticks, so at 20 ticks a second nearby players hear knocks at 0,
                // 0.25 and 0.5 seconds.
                Bukkit.getScheduler().scheduleSyncDelayedTask(DoorKnock.getPlugin(), new Runnable() {
                    @Override
                    public void run() {
                        ((Player) ent).playSound(ent.getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
                    }
                }, 5L);
                Bukkit.getScheduler().scheduleSyncDelayedTask(DoorKnock.getPlugin(), new Runnable() {
                    @Override
                    public void run() {
                        ((Player) ent).playSound(ent.getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
                    }
                }, 10L);
            }
        }
        // The clicker's knocks come at 0, 7 and 14 ticks, a slower rhythm than the one nearby
        // players hear.
        e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
        Bukkit.getScheduler().scheduleSyncDelayedTask(DoorKnock.getPlugin(), new Runnable() {
            @Override
            public void run() {
                // The location is read when the task runs, so the sound follows a player who has
                // moved.
                e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
            }
        }, 7L);
        Bukkit.getScheduler().scheduleSyncDelayedTask(DoorKnock.getPlugin(), new Runnable() {
            @Override
            public void run() {
                e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.ZOMBIE_WOOD, 1f, 1f);
            }
        }, 14L);
    }
}
