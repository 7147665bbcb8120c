/*
 * Handles clicks in the menu chest that the clock item opens, and turns the clicked button into an
 * action. It knows the menu by its chest type and by the title taken from menu.title. It blocks
 * items from moving, then compares the clicked item's display name with the configured button
 * names. Names and commands are read from the plugin config on every click, so they match the
 * buttons PlayerListener builds from the same keys.
 */
package me.elvitor.simplemenu;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;

public class InventoryListener implements Listener {

    Plugin plugin;

    public InventoryListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Clicks on slots 0-8 and all shift clicks are cancelled, so no item can be taken from the
        // menu's nine slots or shifted into it.
        if (event.getInventory().getType() == InventoryType.CHEST
                && event.getInventory().getName().equals(this.plugin.getConfig().getString("menu.title"))
                && (event.getSlot() < 9 || event.isShiftClick())) {
            event.setCancelled(true);
            ItemStack item = event.getCurrentItem();
            if (item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName()) {
                String displayName = item.getItemMeta().getDisplayName();
                // The menu closes for any item with a display name, even one that matches no
                // button, before the next view opens.
                event.getWhoClicked().closeInventory();
                if (displayName.equals(this.plugin.getConfig().getString("menubutton.workbench.name"))) {
                    // A null location with force set to true opens a workbench that is not tied to
                    // any block.
                    event.getWhoClicked().openWorkbench(null, true);
                } else if (displayName.equals(this.plugin.getConfig().getString("menubutton.enderchest.name"))) {
                    event.getWhoClicked().openInventory(event.getWhoClicked().getEnderChest());
                } else if (displayName.equals(this.plugin.getConfig().getString("menubutton.enchantment.name"))) {
                    event.getWhoClicked().openEnchanting(null, true);
                } else if (displayName.equals(this.plugin.getConfig().getString("menubutton.spawn.name"))) {
                    // The configured command is run as the player, without a leading slash, so the
                    // default "spawn" runs /spawn.
                    Bukkit.getPlayer(event.getWhoClicked().getName()).performCommand(this.plugin.getConfig().getString("menubutton.spawn.command"));
                } else if (displayName.equals(this.plugin.getConfig().getString("menubutton.home.name"))) {
                    Bukkit.getPlayer(event.getWhoClicked().getName()).performCommand(this.plugin.getConfig().getString("menubutton.home.command"));
                }
            }
        }
    }
}
