// Stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.inventory.Inventory;

public class Player {

  private final UUID id = UUID.randomUUID();
  private final String name;
  private final Inventory inventory = new Inventory(36, "items");
  private GameMode gameMode = GameMode.SURVIVAL;
  private Location location;
  private Location respawn;
  private Inventory open;

  public Player(String name, Location location) {
    this.name = name;
    this.location = location;
  }

  public UUID getUniqueId() { return id; }
  public String getName() { return name; }
  public GameMode getGameMode() { return gameMode; }
  public void setGameMode(GameMode mode) { gameMode = mode; }
  public Inventory getInventory() { return inventory; }
  /**
   * Null when nothing is open; Bukkit returns a view, never null.
   */
  public Inventory getOpenInventory() { return open; }
  public void openInventory(Inventory menu) { open = menu; }
  public void closeInventory() { open = null; }
  public void teleport(Location to) { location = to; }
  public Location getRespawnLocation() { return respawn; }
  public void setRespawnLocation(Location to) { respawn = to; }

  public String toString() {
    return name + " " + gameMode + " at " + location + ", " + inventory + (open == null ? "" : "\nmenu " + open);
  }
}
