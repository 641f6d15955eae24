/*
 * Intercepts chat commands before they run and stops players without systemultimate.pluginbypass
 * from listing plugins or help. The listener answers version commands itself with the server
 * version, but only for holders of systemultimate.version, and cancels the original command either
 * way. The constructor registers the listener with the plugin manager, so creating an instance is
 * all it takes to activate it.
 */
package me.zenrelix.serversystemultimate.Events;

import me.zenrelix.serversystemultimate.ServerSystemUltimate;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class PluginBlock implements Listener {

    private Plugin plugin;

    public PluginBlock(Plugin plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlugins(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();

        // The command's name alone, lowercased so the checks below match it whole in any capitalisation.
        String message = e.getMessage().toLowerCase().split(" ")[0];

        // Players with the bypass permission skip every check, including the version permission,
        // and their commands run unchanged.
        if (!p.hasPermission("systemultimate.pluginbypass")) {

            if (message.equals("/pl") || message.equals("/plugins") || message.equals("/bukkit:plugins") || message.equals("/?")
                    || message.equals("/help")) {
                sendMessage(p, ServerSystemUltimate.PREFIX + ChatColor.RED + "This command is not allowed!");
                e.setCancelled(true);
            } else if (message.equals("/ver") || message.equals("/version") || message.equals("/bukkit:version")) {
                if (!p.hasPermission("systemultimate.version")) {
                    sendMessage(p, ServerSystemUltimate.PREFIX + ServerSystemUltimate.noperms);
                    e.setCancelled(true);
                    return;
                }
                sendMessage(p, ServerSystemUltimate.PREFIX + "Version server: " + ChatColor.GREEN + Bukkit.getVersion());
                // Cancelling the event keeps the server's own version command from also running
                // after this reply.
                e.setCancelled(true);
            }

        }


    }


    /**
     * Translates & colour codes over the whole text, prefix included.
     */
    private void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
