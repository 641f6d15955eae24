// Stand-in for Minecraft's Bukkit API.
package org.bukkit.plugin;

public interface Plugin {
}
