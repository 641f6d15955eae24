/*
 * Turns &-prefixed colour codes in chat text into Bukkit colour codes.
 */
package me.zenrelix.serversystemultimate.Utils;

import org.bukkit.ChatColor;

public class Utils {

    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
