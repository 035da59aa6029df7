// Stand-in.
package org.bukkit;

public final class ChatColor {

  /**
   * Null throws here; Bukkit returns null.
   */
  public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
