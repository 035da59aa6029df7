// Stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

  private final ItemStack[] items;
  private final String title;

  public Inventory(int size, String title) {
    items = new ItemStack[size];
    this.title = title;
  }

  public String getTitle() { return title; }
  public void setItem(int slot, ItemStack item) { items[slot] = item; }
  /**
   * Always slot 0; Bukkit uses the selected hotbar slot.
   */
  public ItemStack getItemInMainHand() { return getItem(0); }
  public void setItemInMainHand(ItemStack item) { setItem(0, item); }

  public ItemStack getItem(int slot) {
    return items[slot] == null || items[slot].getAmount() < 1 ? null : items[slot];
  }

  /**
   * A full inventory throws; Bukkit returns the leftovers.
   */
  public void addItem(ItemStack item) {
    int slot = 0;
    while (getItem(slot) != null) slot++;
    items[slot] = item;
  }

  public String toString() {
    String shown = title;
    for (int slot = 0; slot < items.length; slot++) {
      if (getItem(slot) != null && items[slot].getType() != Material.LIGHT_GRAY_STAINED_GLASS_PANE) {
        shown += "\n  " + slot + ": " + items[slot];
      }
    }
    return shown;
  }
}
