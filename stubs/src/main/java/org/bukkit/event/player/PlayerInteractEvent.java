// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {

  private final Player player;

  public PlayerInteractEvent(Player player) { this.player = player; }
  public Player getPlayer() { return player; }
  /**
   * Always the main hand, unlike Bukkit.
   */
  public ItemStack getItem() { return player.getInventory().getItemInMainHand(); }
}
