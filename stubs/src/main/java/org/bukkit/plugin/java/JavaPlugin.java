// Stand-in for Minecraft's Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    private static JavaPlugin enabled;
    private Map<String, Command> commands = new HashMap<>();
    private Path configFile;
    private FileConfiguration config;
    public void enable(Map<String, Object> yml) {
        configFile = Path.of("plugins", (String) yml.get("name"), "config.yml");
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) name, new Command((String) name));
        enabled = this;
        onEnable();
    }
    public void onEnable() {}
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled); }
    public Command getCommand(String name) { return commands.get(name); }
    public Logger getLogger() { return Logger.getLogger(getClass().getName()); }
    public FileConfiguration getConfig() { if (config == null) reloadConfig(); return config; }
    public void saveDefaultConfig() {
        if (!Files.exists(configFile)) try {
            Files.createDirectories(configFile.getParent());
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public void reloadConfig() {
        try {
            // A missing file throws here, while Bukkit loads an empty config; Bukkit also falls
            // back to the jar's config.yml for missing keys.
            config = new FileConfiguration(new Yaml().load(Files.readString(configFile)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
