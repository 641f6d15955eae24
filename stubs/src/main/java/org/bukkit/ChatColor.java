// Stand-in for Minecraft's Bukkit API.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GREEN('a'), AQUA('b'), RED('c');
    private char code;
    ChatColor(char code) { this.code = code; }
    public String toString() { return "\u00a7" + code; }
    public static String translateAlternateColorCodes(char altColorChar, String text) {
        // Keeps the letter's case; Bukkit lowercases it.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
    }
}
