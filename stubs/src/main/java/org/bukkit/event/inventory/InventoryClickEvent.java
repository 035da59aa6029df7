// Stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

  private final Player who;
  private final int slot;

  public InventoryClickEvent(Player who, int slot) {
    this.who = who;
    this.slot = slot;
  }

  public Inventory getView() { return who.getOpenInventory(); }
  public Player getWhoClicked() { return who; }
  /**
   * Slots index only the open menu, not Bukkit's two-part view.
   */
  public ItemStack getCurrentItem() { return getView().getItem(slot); }
}
