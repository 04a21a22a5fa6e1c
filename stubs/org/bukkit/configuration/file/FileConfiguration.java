// Stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
    public FileConfiguration options() {
        return this;
    }
    /**
     * Ignored here; Bukkit stores the option.
     */
    public void copyDefaults(boolean copy) {
    }
    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
