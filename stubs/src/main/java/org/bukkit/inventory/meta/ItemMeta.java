// Stand-in; no tooltip is drawn, so lore, enchantments and flags are not kept.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

  private String name;

  public boolean hasDisplayName() { return name != null; }
  public String getDisplayName() { return name; }
  public void setDisplayName(String name) { this.name = name; }
  public void setLore(List<String> lore) {}
  public void addEnchant(Enchantment enchant, int level, boolean ignoreLimit) {}
  public void addItemFlags(ItemFlag... flags) {}
}
