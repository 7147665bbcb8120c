// Bukkit API stand-in, and the server with one player, Steve, and a console.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    private static PluginManager pluginManager;
    private static Player player;
    private static JavaPlugin plugin;

    public static void start(File folder) throws Exception {
        pluginManager = new PluginManager();
        player = new Player("Steve");
        plugin = JavaPlugin.load(folder);
    }

    public static PluginManager getPluginManager() { return pluginManager; }
    /**
     * Only prints the recipe; Bukkit registers it and reports whether it was added.
     */
    public static void addRecipe(ShapedRecipe recipe) { System.out.println("recipe: " + recipe); }
    /**
     * Exact, case-sensitive match only; Bukkit also matches a name prefix ignoring case.
     */
    public static Player getPlayer(String name) { return player.getName().equals(name) ? player : null; }

    /**
     * The owner is ignored, and the result is always a chest.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(InventoryType.CHEST, size, title); }

    public static void use() throws Exception {
        pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
    }

    public static boolean click(int slot, boolean shift) throws Exception {
        InventoryClickEvent click = new InventoryClickEvent(player, slot, shift);
        pluginManager.callEvent(click);
        return click.isCancelled();
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage("/" + words[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        start(new File("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("/")) {
                player.performCommand(line.substring(1));
            } else if (line.equals("op")) {
                player.setOp(true);
            } else if (line.equals("use")) {
                use();
            } else if (line.matches("(click|shift) .*")) {
                System.out.println("cancelled: " + click(Integer.parseInt(line.substring(6)), line.startsWith("shift")));
            } else {
                dispatchCommand(System.out::println, line);
            }
            System.out.println("window: " + player.getOpenInventory() + "\ninventory: " + player.getInventory());
        }
    }
}
