// Stand-in for Minecraft's Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * Wraps a nested map; Bukkit's FileConfiguration is abstract.
 */
public class FileConfiguration {
    private Map<?, ?> values;
    public FileConfiguration(Map<?, ?> values) { this.values = values; }
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }
    public String getString(String path) { return Objects.toString(get(path), null); }
}
