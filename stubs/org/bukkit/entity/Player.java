// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory(InventoryType.PLAYER, 36, "Inventory");
    private final Inventory enderChest = new Inventory(InventoryType.ENDER_CHEST, 27, "Ender Chest");
    private Inventory open;
    private boolean op;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }
    public boolean isOp() { return op; }
    public void setOp(boolean op) { this.op = op; }
    public Inventory getInventory() { return inventory; }
    public Inventory getEnderChest() { return enderChest; }

    /**
     * Always slot 0; Bukkit uses the selected hotbar slot.
     */
    public ItemStack getItemInHand() { return inventory.getItem(0) == null ? new ItemStack(Material.AIR) : inventory.getItem(0); }

    public Inventory getOpenInventory() { return open == null ? inventory : open; }
    public void openInventory(Inventory inventory) { open = inventory; }
    public void closeInventory() { open = null; }

    /**
     * Location and force are ignored here, unlike Bukkit.
     */
    public void openWorkbench(Object location, boolean force) { open = new Inventory(InventoryType.WORKBENCH, 10, "Crafting"); }
    public void openEnchanting(Object location, boolean force) { open = new Inventory(InventoryType.ENCHANTING, 2, "Enchant"); }
    public void performCommand(String line) { Bukkit.dispatchCommand(this, line); }

    @Override
    public void sendMessage(String message) { System.out.println(name + " was sent: " + message); }
}
