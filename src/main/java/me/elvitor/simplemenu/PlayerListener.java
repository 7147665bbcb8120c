/*
 * Opens the menu when a player right-clicks, in air or on a block, while holding the menu clock.
 * Each time it builds a new nine-slot inventory titled with menu.title and fills it with buttons
 * made by Plugin.createItem from the menubutton.* keys. Those display names and that title are
 * exactly what InventoryListener compares against when a button is clicked.
 */
package me.elvitor.simplemenu;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerListener implements Listener {

    Plugin plugin;

    public PlayerListener(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Items from createItem always carry lore, so the final hasLore check separates the real
        // clock from one that was only renamed to the same name.
        if ((event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK)
                && event.getPlayer().getItemInHand().getType() == Material.WATCH
                && event.getPlayer().getItemInHand().hasItemMeta()
                && event.getPlayer().getItemInHand().getItemMeta().hasDisplayName()
                && event.getPlayer().getItemInHand().getItemMeta().getDisplayName().equals(this.plugin.getConfig().getString("menuitem.name"))
                && event.getPlayer().getItemInHand().getItemMeta().hasLore()) {
            // The title must equal menu.title for InventoryListener to treat this as the menu. The
            // size of 9 gives one row, which matches the slot-below-9 check there.
            Inventory menu = Bukkit.createInventory(null, 9, this.plugin.getConfig().getString("menu.title"));
            ItemStack portableCrafting = Plugin.createItem(Material.WORKBENCH,
                    this.plugin.getConfig().getString("menubutton.workbench.name"),
                    this.plugin.getConfig().getString("menubutton.workbench.description"));
            ItemStack portableEnderChest = Plugin.createItem(Material.ENDER_CHEST,
                    this.plugin.getConfig().getString("menubutton.enderchest.name"),
                    this.plugin.getConfig().getString("menubutton.enderchest.description"));
            ItemStack portableEnchantmentTable = Plugin.createItem(Material.ENCHANTMENT_TABLE,
                    this.plugin.getConfig().getString("menubutton.enchantment.name"),
                    this.plugin.getConfig().getString("menubutton.enchantment.description"));
            ItemStack homeButton = Plugin.createItem(Material.IRON_DOOR,
                    this.plugin.getConfig().getString("menubutton.home.name"),
                    this.plugin.getConfig().getString("menubutton.home.description"));
            ItemStack spawnButton = Plugin.createItem(Material.COMPASS,
                    this.plugin.getConfig().getString("menubutton.spawn.name"),
                    this.plugin.getConfig().getString("menubutton.spawn.description"));
            // addItem fills the first empty slots in order, so the three portable buttons land in
            // slots 0, 1 and 2.
            menu.addItem(portableCrafting);
            menu.addItem(portableEnderChest);
            menu.addItem(portableEnchantmentTable);
            // Home and spawn go in the two rightmost slots, 8 and 7, leaving slots 3-6 empty.
            menu.setItem(8, homeButton);
            menu.setItem(7, spawnButton);
            event.getPlayer().openInventory(menu);
        }
    }

}
