// Stand-in.
package org.bukkit.inventory;

/**
 * Only HIDE_ENCHANTS exists here, whereas Bukkit's ItemFlag has several flags.
 */
public enum ItemFlag { HIDE_ENCHANTS }
