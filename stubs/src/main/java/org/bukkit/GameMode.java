// Stand-in.
package org.bukkit;

/**
 * Only two of Bukkit's modes.
 */
public enum GameMode { SURVIVAL, SPECTATOR }
