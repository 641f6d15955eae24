// Stand-in for Minecraft's Bukkit API; main is the console server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Map<String, Player> players;
    private static PluginManager pluginManager;
    /**
     * Exact, case-sensitive lookup; Bukkit also matches online names by case-insensitive prefix.
     */
    public static Player getPlayer(String name) { return players.get(name); }
    public static PluginManager getPluginManager() { return pluginManager; }
    /**
     * Fixed text; Bukkit returns the running server's version.
     */
    public static String getVersion() { return "1.0-stand-in"; }
    public static void main(String[] args) throws Exception {
        players = new HashMap<>();
        pluginManager = new PluginManager();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.enable(yml);
        var console = new CommandSender("console", null);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] w = line.trim().split(" +");
            try {
                CommandSender sender = w[0].equals("console") ? console : players.get(w[w[0].equals("quit") ? 1 : 0]);
                if (w[0].equals("join")) {
                    players.put(w[1], new Player(w[1], List.of(w).subList(2, w.length)));
                } else if (sender == null) {
                    System.out.println("No such player");
                } else if (w[0].equals("quit")) {
                    var event = new PlayerQuitEvent((Player) sender, w[1] + " left the game");
                    pluginManager.callEvent(event);
                    players.remove(w[1]);
                    // A null message prints null; Bukkit then broadcasts nothing.
                    System.out.println(event.getQuitMessage());
                } else {
                    if (sender instanceof Player player) {
                        var event = new PlayerCommandPreprocessEvent(player, line.substring(line.indexOf('/')));
                        pluginManager.callEvent(event);
                        if (event.isCancelled()) continue;
                    }
                    String label = w[1].substring(1);
                    Command command = plugin.getCommand(label);
                    if (command == null) sender.sendMessage("Unknown command");
                    else command.execute(sender, label, Arrays.copyOfRange(w, 2, w.length));
                }
            } catch (Exception e) { System.out.println(e); }
        }
    }
}
