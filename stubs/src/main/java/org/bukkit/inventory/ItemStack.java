// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

  private final Material type;
  private int amount = 1;
  private ItemMeta meta;

  public ItemStack(Material type) { this.type = type; }

  public ItemStack(ItemStack copied) {
    this(copied.type);
    amount = copied.amount;
    meta = copied.meta;
  }

  public Material getType() { return type; }
  public int getAmount() { return amount; }
  public void setAmount(int amount) { this.amount = amount; }
  public boolean hasItemMeta() { return meta != null; }
  public void setItemMeta(ItemMeta meta) { this.meta = meta; }

  /**
   * Gives the stored meta itself, so edits apply without setItemMeta; Bukkit gives a copy.
   */
  public ItemMeta getItemMeta() {
    return meta != null ? meta : type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
  }

  public String toString() {
    return type + " x" + amount + (meta == null ? "" : " " + meta.getDisplayName());
  }
}
