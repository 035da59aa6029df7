// Stand-in; no skin is drawn, so the owner is not kept.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {

  public void setOwningPlayer(Player owner) {}
}
