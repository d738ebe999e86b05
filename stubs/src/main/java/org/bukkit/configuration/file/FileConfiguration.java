// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> values) {
    public boolean getBoolean(String path) {
        // A missing key reads false here, where Bukkit first falls back to the plugin's bundled
        // defaults.
        return values != null && Boolean.TRUE.equals(values.get(path));
    }
}
