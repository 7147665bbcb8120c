// Bukkit API stand-in, with the server's plug-in loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final Map<String, Command> commands = new HashMap<>();
    private String description;
    private FileConfiguration config;

    public static JavaPlugin load(File serverFolder) throws Exception {
        String yml = new Scanner(JavaPlugin.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\A").next();
        JavaPlugin plugin = (JavaPlugin) Class.forName(value(yml, "main")).getDeclaredConstructor().newInstance();
        plugin.description = yml;
        File config = new File(serverFolder, "plugins/" + value(yml, "name") + "/config.yml");
        plugin.config = new FileConfiguration(config);
        plugin.onEnable();
        return plugin;
    }

    private static String value(String yml, String key) {
        return ("\n" + yml).replaceAll("(?s).*\n" + key + ": ([^\n]*).*", "$1");
    }

    public FileConfiguration getConfig() { return config; }

    public void saveConfig() { config.save(); }

    public Command getCommand(String name) {
        // Any two-space-indented name line counts, not only entries under commands.
        return description.contains("\n  " + name + ":\n") ? commands.computeIfAbsent(name, key -> new Command()) : null;
    }

    public void onEnable() {}
    public void onDisable() {}
}
