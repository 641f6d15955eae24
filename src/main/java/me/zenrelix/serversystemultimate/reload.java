/*
 * Handles the systemreload command. Senders with systemultimate.reload get the configured
 * Reload-Message and the plugin config is reloaded from disk; all other senders get
 * no_perm_message_reload.
 */
package me.zenrelix.serversystemultimate;

import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class reload implements CommandExecutor {
    public ServerSystemUltimate instance = ServerSystemUltimate.getInstance();

    public reload(ServerSystemUltimate plugin){

    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        String not_perm = instance.getConfig().getString("no_perm_message_reload");
        String rl = instance.getConfig().getString("Reload-Message");
        if (cmd.getName().equalsIgnoreCase("systemreload")){
            if (sender.hasPermission("systemultimate.reload")){
                // The message is sent before reloadConfig, so its text comes from the old config.
                // requireNonNull throws if the key is absent, and every & becomes §, not only
                // those in front of colour codes.
                sender.sendMessage(Objects.requireNonNull(rl).replace("&","§"));
                instance.reloadConfig();
            }

            else if (!sender.hasPermission("systemultimate.reload")){
                sender.sendMessage(Objects.requireNonNull(not_perm).replace("&", "§"));
            }

        }

        // Always returning true means Bukkit never shows the command's usage text.
        return true;
    }
}
