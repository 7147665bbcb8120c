// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final Inventory inventory;
    private final int slot;
    private final ItemStack currentItem;
    private final boolean shiftClick;
    private boolean cancelled;

    public InventoryClickEvent(Player whoClicked, int rawSlot, boolean shiftClick) {
        this.whoClicked = whoClicked;
        this.shiftClick = shiftClick;
        inventory = whoClicked.getOpenInventory();
        int size = inventory.getSize();
        // Later raw slots become rawSlot minus size; Bukkit puts main storage before the hotbar
        // there.
        slot = rawSlot < size ? rawSlot : rawSlot - size;
        currentItem = (rawSlot < size ? inventory : whoClicked.getInventory()).getItem(slot);
    }

    public Inventory getInventory() { return inventory; }
    public int getSlot() { return slot; }
    public ItemStack getCurrentItem() { return currentItem; }
    public boolean isShiftClick() { return shiftClick; }
    public Player getWhoClicked() { return whoClicked; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
