// Stand-in for Minecraft's Bukkit API.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private boolean allowFlight;
    public Player(String name, List<String> permissions) { super(name, permissions); }
    public boolean getAllowFlight() { return allowFlight; }
    /**
     * Only stored; Bukkit also ends flight.
     */
    public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
}
