// Stand-in.
package org.bukkit;

/**
 * Unlike Bukkit's World interface, this record holds only a spawn location.
 */
public record World(Location spawn) {

  public Location getSpawnLocation() { return spawn; }
}
