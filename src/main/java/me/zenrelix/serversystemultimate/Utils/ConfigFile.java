/*
 * Plugin entry point that writes the default config file if none exists, then logs the Prefix.msg
 * value when it is set.
 */
package me.zenrelix.serversystemultimate.Utils;

import org.bukkit.plugin.java.JavaPlugin;

public class ConfigFile extends JavaPlugin {
    public void onEnable(){
        saveDefaultConfig();
        if (getConfig().getString("Prefix.msg") != null){
            getLogger().info(getConfig().getString("Prefix.msg"));
        }
    }
}
