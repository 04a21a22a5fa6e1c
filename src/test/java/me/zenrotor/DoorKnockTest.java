/*
 * Checks with Mockito that the DoorKnock plugin registers no listener when the Active key is
 * unset, and registers its Handler when Active is true. A deep-stubbed Server is installed as the
 * static Bukkit server, so the plugin's calls land on mocks the tests can verify. The second test
 * drives the handler through every mix of setting, player, action and material, then runs the
 * captured tasks to count the sounds.
 */
package me.zenrotor;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.same;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;
import org.mockito.Answers;
import org.mockito.ArgumentCaptor;

public class DoorKnockTest {
    /**
     * Deep stubs make server.getPluginManager() return the same nested mock on every call, so the
     * stubbing and verify calls below reach the object the plugin used.
     */
    private final Server server = mock(Server.class, Answers.RETURNS_DEEP_STUBS);
    private final DoorKnock plugin = new DoorKnock();
    {
        // JUnit builds a new instance for each test, so this runs before every test, after the
        // server field is set, and replaces the static server the plugin reads.
        Bukkit.setServer(server);
    }

    @Test
    public void staysOffUntilActive() {
        plugin.onEnable();
        // The config holds no Active key here, so no listener may be registered.
        verify(server.getPluginManager(), times(0)).registerEvents(any(), any());
    }

    @Test
    public void knocksOnAPermittedLeftClickOnAnIronDoor() {
        when(server.getPluginManager().getPlugin("DoorKnock")).thenReturn(plugin);
        Player clicker = mock(Player.class);
        Player neighbour = mock(Player.class);
        // Only the clicker is granted the permission; the neighbour mock answers false, and its
        // getNearbyEntities gives Mockito's empty list.
        when(clicker.hasPermission("DoorKnock.use")).thenReturn(true);
        when(clicker.getNearbyEntities(9, 9, 9)).thenReturn(Arrays.asList(neighbour));
        // Active must be true before onEnable so that the listener gets registered; the loop below
        // then rewrites the key for each pass.
        plugin.getConfig().put("Active", true);
        plugin.onEnable();
        ArgumentCaptor<Handler> handler = ArgumentCaptor.forClass(Handler.class);
        verify(server.getPluginManager()).registerEvents(handler.capture(), same(plugin));

        // Each event is sent first with Active false and then true, across both players, all three
        // actions and all three materials: 2 × 2 × 3 × 3 = 36 events.
        for (boolean active : new boolean[] {false, true}) {
            plugin.getConfig().put("Active", active);
            for (Player player : Arrays.asList(clicker, neighbour)) {
                for (Action action : Action.values()) {
                    for (Material material : Material.values()) {
                        // Air clicks carry a null block; Block has a single method, so a lambda
                        // supplies the material.
                        handler.getValue().DoorKnock(new PlayerInteractEvent(player, action,
                                action == Action.LEFT_CLICK_AIR ? null : () -> material));
                    }
                }
            }
        }
        ArgumentCaptor<Runnable> tasks = ArgumentCaptor.forClass(Runnable.class);
        ArgumentCaptor<Long> delays = ArgumentCaptor.forClass(Long.class);
        // The expected count of eight and the delay order 5, 10, 7, 14 repeated twice fix the
        // knock timing; any change to it must update both.
        verify(server, times(8)).scheduleSyncDelayedTask(any(), tasks.capture(), delays.capture());
        assertEquals(Arrays.asList(5L, 10L, 7L, 14L, 5L, 10L, 7L, 14L), delays.getAllValues());
        // The mocked server never runs the scheduled tasks, so they are run here to make their
        // playSound calls visible to verify.
        tasks.getAllValues().forEach(Runnable::run);
        // The neighbour and the clicker are each expected to hear six knocks with a null location.
        verify(neighbour, times(6)).playSound(null, Sound.ZOMBIE_WOOD, 1f, 1f);
        verify(clicker, times(6)).playSound(null, Sound.ZOMBIE_WOOD, 1f, 1f);
    }
}
