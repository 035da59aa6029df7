// Stand-in.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {

  private final Player player;

  public BlockPlaceEvent(Player player) { this.player = player; }
  /**
   * Always the main hand, unlike Bukkit.
   */
  public ItemStack getItemInHand() { return player.getInventory().getItemInMainHand(); }
}
