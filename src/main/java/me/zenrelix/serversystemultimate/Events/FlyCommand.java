/*
 * Toggles whether a player may fly, either the sender or a named online player. onCommand rejects
 * senders that are not players, resolves the optional first argument to an online player, checks
 * the sender for systemultimate.fly, then flips the target's allow-flight flag and reports the new
 * state. The sender always gets a reply, and the target gets a second message only when it is
 * someone other than the sender.
 */
package me.zenrelix.serversystemultimate.Events;

import me.zenrelix.serversystemultimate.ServerSystemUltimate;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor{

    private ServerSystemUltimate plugin;

    public FlyCommand(){
        this.plugin = this.plugin;
    }



    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)){
            sender.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.DARK_RED + "You have to be a Player to use this command.");
            return true;
        }
        Player target = (Player)sender;
        // The player lookup runs before the permission check, so a sender without
        // systemultimate.fly who names an offline player is told the player is not online, not
        // that they lack permission.
        if (args.length > 0) {
            target = Bukkit.getPlayer(args[0]);
            if (target == null){
                sender.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.DARK_RED + "The targeted player has to exist and be online!");
                return true;
            }
        }
        if (!sender.hasPermission("systemultimate.fly")){
            sender.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.DARK_RED + "You don't have the required permission to perform this command!");
            return true;
        }
        if (!target.getAllowFlight()){
            target.setAllowFlight(true);
            sender.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.AQUA + "Flying was enabled.");
            // This is a reference comparison: with no argument the target is the sender object
            // itself, so only one message is sent.
            if (sender != target) {
                target.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.AQUA + "You may now fly.");
            }
            return true;
        }
        if (target.getAllowFlight()){
            target.setAllowFlight(false);
            sender.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.AQUA + "Flying was disabled.");
            if (sender != target) {
                target.sendMessage(ServerSystemUltimate.PREFIX + ChatColor.AQUA + "You may no longer fly.");
            }
            return true;
        }
        return false;
    }
}
