// Stand-in for Minecraft's Bukkit API.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
    private String name;
    private List<String> permissions;
    public CommandSender(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
    public String getName() { return name; }
    /**
     * Ignores Bukkit's op status and permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }
}
