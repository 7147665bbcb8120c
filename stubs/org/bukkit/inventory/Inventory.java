// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;
import org.bukkit.event.inventory.InventoryType;

public class Inventory {
    private final InventoryType type;
    private final String name;
    private final ItemStack[] items;

    public Inventory(InventoryType type, int size, String name) {
        this.type = type;
        this.name = name;
        this.items = new ItemStack[size];
    }

    public InventoryType getType() { return type; }
    public String getName() { return name; }
    public int getSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * When full, the item is silently dropped; Bukkit's addItem returns the leftovers instead.
     */
    public void addItem(ItemStack item) {
        int slot = Arrays.asList(items).indexOf(null);
        if (slot >= 0) {
            items[slot] = item;
        }
    }

    @Override
    public String toString() {
        String text = type + " \"" + name + "\"";
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] != null) {
                text += "\n  " + slot + ": " + items[slot];
            }
        }
        return text;
    }
}
