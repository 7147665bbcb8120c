/*
 * Gives the sending player one menu clock when the menuitem command runs. The clock is built from
 * the configured name and description. When menuitem.menuItemCheatingOnlyOp is true, which is the
 * default, only operators receive it.
 */
package me.elvitor.simplemenu;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MenuItemCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
        // Only players have an inventory to receive the item
        if (!(cs instanceof Player)) {
            return false;
        }
        Player player = (Player)cs;
        if (Plugin.config.getBoolean("menuitem.menuItemCheatingOnlyOp") && !player.isOp()) {
            // Returning false makes Bukkit show the command's usage text to a player who is not
            // allowed.
            return false;
        }

        ItemStack clock = Plugin.createItem(Material.WATCH, 
                Plugin.config.getString("menuitem.name"),
                Plugin.config.getString("menuitem.description"));

        player.getInventory().addItem(clock);

        return true;
    }
}
