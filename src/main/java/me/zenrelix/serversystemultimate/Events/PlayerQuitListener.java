/*
 * Replaces the server's quit broadcast with the configured quitmessage, with colour codes
 * translated and %USER% replaced by the leaving player's name.
 */
package me.zenrelix.serversystemultimate.Events;

import me.zenrelix.serversystemultimate.ServerSystemUltimate;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener  implements Listener{

    ServerSystemUltimate instance = ServerSystemUltimate.getPlugin(ServerSystemUltimate.class);

    private String msg;
    @EventHandler
    public void onQuit(PlayerQuitEvent event){
        // The config is read on every quit, so a reload takes effect for the next player who
        // leaves.
        msg = color(instance.getConfig().getString("quitmessage"));
        event.setQuitMessage(msg.replace("%USER%", event.getPlayer().getName()));

    }

    private String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
