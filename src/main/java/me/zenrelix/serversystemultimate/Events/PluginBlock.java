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

    /**
     * Registers itself on construction, so callers must not register it again.
     */
    public PluginBlock(Plugin plugin) {
        this.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlugins(PlayerCommandPreprocessEvent e) {
        Player p = e.getPlayer();

        // Lowercased so the prefix checks below match any capitalisation.
        String message = e.getMessage().toLowerCase();

        if (!p.hasPermission("systemultimate.pluginbypass")) {

            // These are prefix checks: "/pl" alone already catches "/plugins" and any other
            // command starting with those letters.
            if (message.startsWith("/pl") || message.startsWith("/plugins") || message.startsWith("/bukkit:plugins") || message.startsWith("/?")
                    || message.startsWith("/help")) {
                sendMessage(p, ServerSystemUltimate.PREFIX + ChatColor.RED + "This command is not allowed!");
                e.setCancelled(true);
            } else if (message.startsWith("/ver") || message.startsWith("/version") || message.startsWith("/bukkit:version")) {
                if (!p.hasPermission("systemultimate.version")) {
                    sendMessage(p, ServerSystemUltimate.PREFIX + ServerSystemUltimate.noperms);
                    e.setCancelled(true);
                    return;
                }
                sendMessage(p, ServerSystemUltimate.PREFIX + "Version server: " + ChatColor.GREEN + Bukkit.getVersion());
                e.setCancelled(true);
            }

        }


    }


    private void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
    }

}
