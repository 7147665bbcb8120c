// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class ShapedRecipe {
    private final ItemStack result;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();
    private String[] shape;

    public ShapedRecipe(ItemStack result) { this.result = result; }

    public void shape(String... shape) { this.shape = shape; }
    /**
     * Keys absent from the shape are accepted; Bukkit rejects them.
     */
    public void setIngredient(char key, Material ingredient) { ingredients.put(key, ingredient); }

    @Override
    public String toString() {
        return String.join("/", shape) + " " + ingredients + " -> " + result;
    }
}
