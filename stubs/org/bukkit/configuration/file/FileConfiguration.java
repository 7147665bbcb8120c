// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

public class FileConfiguration {
    private final Properties defaults = new Properties();
    /**
     * Flat key: value lines under Properties rules, not YAML, so dotted paths never nest.
     */
    private final Properties values = new Properties(defaults);
    private final File file;
    private boolean copyDefaults;

    public FileConfiguration(File file) throws IOException {
        this.file = file;
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                values.load(in);
            }
        }
    }

    public void addDefault(String path, Object value) { defaults.setProperty(path, String.valueOf(value)); }
    public String getString(String path) { return values.getProperty(path); }
    /**
     * A missing key throws here; Bukkit returns 0.
     */
    public int getInt(String path) { return Integer.parseInt(getString(path)); }
    public boolean getBoolean(String path) { return Boolean.parseBoolean(getString(path)); }
    public FileConfiguration options() { return this; }
    public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

    public void save() {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file)) {
            new TreeMap<>(values).forEach((path, value) -> out.println(path + ": " + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
