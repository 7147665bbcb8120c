// Bukkit API stand-in.
package org.bukkit;

import java.util.Arrays;

/**
 * Holds only these materials, unlike Bukkit's full enum.
 */
public enum Material {
    AIR(0), OBSIDIAN(49), WORKBENCH(58), ENCHANTMENT_TABLE(116), ENDER_CHEST(130),
    DIAMOND(264), IRON_DOOR(330), COMPASS(345), WATCH(347);

    private final int id;

    Material(int id) { this.id = id; }

    public static Material getMaterial(int id) {
        return Arrays.stream(values()).filter(material -> material.id == id).findFirst().orElse(null);
    }
}
