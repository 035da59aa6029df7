// Stand-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * No key check here; Bukkit rejects invalid keys.
 */
public record NamespacedKey(JavaPlugin plugin, String key) {}
