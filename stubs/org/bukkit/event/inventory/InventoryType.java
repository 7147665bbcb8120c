// Bukkit API stand-in.
package org.bukkit.event.inventory;

public enum InventoryType {
    CHEST, PLAYER, ENDER_CHEST, WORKBENCH, ENCHANTING
}
