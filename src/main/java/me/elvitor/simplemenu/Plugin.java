/*
 * Plugin entry point. On enable it loads the config with defaults, registers the two listeners and
 * the menuitem command, and may add a crafting recipe for the clock. The config object is kept in
 * the static field config, which MenuItemCommand reads directly. The listeners reach the same
 * object through getConfig. initConfig runs before anything is registered, so the static field is
 * set before any command or event can read it.
 */
package me.elvitor.simplemenu;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
    
    /**
     * Null until initConfig runs in onEnable. Code that reads it statically depends on that order.
     */
    public static FileConfiguration config;
    
    /**
     * Each addDefault sets a fallback value. copyDefaults(true) followed by saveConfig writes any
     * missing keys into the config file and keeps values already set there.
     */
    private void initConfig() {
        Plugin.config = this.getConfig();
        
        Plugin.config.addDefault("menu.title", "Simple Menu");
        Plugin.config.addDefault("menuitem.name", "Menu Clock");
        Plugin.config.addDefault("menuitem.description", "Right click, to open the SimpleMenu");
        Plugin.config.addDefault("menuitem.menuItemCheatingOnlyOp", true);
        Plugin.config.addDefault("menuitem.crafting.enable", true);
        // The three crafting ids are numeric material ids, which are passed to
        // Material.getMaterial(int) when the recipe is built.
        Plugin.config.addDefault("menuitem.crafting.centerid", 347);
        Plugin.config.addDefault("menuitem.crafting.cornerid", 264);
        Plugin.config.addDefault("menuitem.crafting.edgeid", 49);
        
        Plugin.config.addDefault("menubutton.workbench.name", "Portable Crafting Table");
        Plugin.config.addDefault("menubutton.workbench.description", "Opens a Worbench everywhere");
        
        Plugin.config.addDefault("menubutton.enderchest.name", "Portable Ender Chest");
        Plugin.config.addDefault("menubutton.enderchest.description", "Opens a Ender Chest everywhere");
        
        Plugin.config.addDefault("menubutton.enchantment.name", "Portable Enchantment Table");
        Plugin.config.addDefault("menubutton.enchantment.description", "Opens a Enchantment Table everywhere");
        
        Plugin.config.addDefault("menubutton.spawn.name", "Teleport to Spawn");
        Plugin.config.addDefault("menubutton.spawn.description", "Click here, to go to the world-spawn.");
        Plugin.config.addDefault("menubutton.spawn.command", "spawn");
        
        Plugin.config.addDefault("menubutton.home.name", "Teleport to your Home");
        Plugin.config.addDefault("menubutton.home.description", "Click here, to go to your home.");
        Plugin.config.addDefault("menubutton.home.command", "home");
        
        Plugin.config.options().copyDefaults(true);
        this.saveConfig();
    }
    public FileConfiguration getFileConfig() {
        return Plugin.config;
    }
    
    /**
     * Every item it makes has exactly one lore line, the description. The hasLore check in
     * PlayerListener relies on this to recognise a real clock.
     */
    public static ItemStack createItem(Material material, String name, String description) {
        ItemStack returnStack = new ItemStack(material);
        ItemMeta meta = returnStack.getItemMeta();
        meta.setDisplayName(name);
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(description);
        meta.setLore(lore);
        returnStack.setItemMeta(meta);
        
        return returnStack;
    }
    
    @Override
    public void onEnable() {
        PluginManager pm = Bukkit.getPluginManager();
        
        // The config must load before listeners, the command and the recipe use it.
        this.initConfig();
        
        pm.registerEvents(new PlayerListener(this), this);
        pm.registerEvents(new InventoryListener(this), this);
        
        this.getCommand("menuitem").setExecutor(new MenuItemCommand());
        
        if(Plugin.config.getBoolean("menuitem.crafting.enable")) {
            ItemStack clock = Plugin.createItem(Material.WATCH, 
                    Plugin.config.getString("menuitem.name"),
                    Plugin.config.getString("menuitem.description"));
            // The recipe result is built the same way as the command's clock, so a crafted clock
            // passes PlayerListener's name and lore checks.
            ShapedRecipe recipe = new ShapedRecipe(clock);
            // corners 'd', edges 'o', center 'c'; material ids come from the config
            recipe.shape("dod", "oco", "dod");
            // For example, with the default ids, 264 fills the four corners, 49 the four edges and
            // 347 the center.
            recipe.setIngredient('d', Material.getMaterial(Plugin.config.getInt("menuitem.crafting.cornerid")));
            recipe.setIngredient('o', Material.getMaterial(Plugin.config.getInt("menuitem.crafting.edgeid")));
            recipe.setIngredient('c', Material.getMaterial(Plugin.config.getInt("menuitem.crafting.centerid")));
            Bukkit.addRecipe(recipe); 
        }
    }

    /**
     * No cleanup is needed, because the config was already saved in initConfig.
     */
    @Override
    public void onDisable() {        
    }
}
