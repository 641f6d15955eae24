/*
 * Plugin entry class: enabling runs the parent's onEnable first, then binds the fly and
 * systemreload commands to their executors, registers the quit listener and builds the command
 * blocker around this plugin.
 */
package me.zenrelix.serversystemultimate;

import me.zenrelix.serversystemultimate.Events.FlyCommand;
import me.zenrelix.serversystemultimate.Events.PlayerQuitListener;
import me.zenrelix.serversystemultimate.Events.PluginBlock;
import me.zenrelix.serversystemultimate.Utils.ConfigFile;
import me.zenrelix.serversystemultimate.Utils.Utils;

import org.bukkit.Bukkit;

public class ServerSystemUltimate extends ConfigFile {

    public static String PREFIX = Utils.chat("&8[&bServerSystem&8] &7");
    public static String noperms = Utils.chat("&cYou don't have permission!");

    public static ServerSystemUltimate getInstance() {
        return getPlugin(ServerSystemUltimate.class);
    }

    @Override
    public void onEnable() {
        super.onEnable();
        // getCommand returns null for a label not listed under commands in plugin.yml, so each
        // label bound here must appear there or setExecutor fails.
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("systemreload").setExecutor(new reload(this));
        Bukkit.getPluginManager().registerEvents(new PlayerQuitListener(), this);
        new PluginBlock(this);
    }
}
