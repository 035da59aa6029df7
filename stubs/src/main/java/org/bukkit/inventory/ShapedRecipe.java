// Stand-in.
package org.bukkit.inventory;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe {

  private final NamespacedKey key;
  private final ItemStack result;
  private final Map<Character, Material> ingredients = new TreeMap<>();
  private String[] shape;

  public ShapedRecipe(NamespacedKey key, ItemStack result) {
    this.key = key;
    this.result = result;
  }

  public void shape(String... rows) { shape = rows; }
  /**
   * No check that the symbol is in the shape; Bukkit throws.
   */
  public void setIngredient(char symbol, Material material) { ingredients.put(symbol, material); }
  public ItemStack getResult() { return result; }

  public String toString() {
    return key.key() + " " + String.join("/", shape) + " " + ingredients + " -> " + result;
  }
}
