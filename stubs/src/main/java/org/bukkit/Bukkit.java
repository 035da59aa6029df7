// Stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

  public static final List<ShapedRecipe> recipes = new ArrayList<>();
  public static final List<String> broadcasts = new ArrayList<>();
  private static final List<Player> players = new ArrayList<>();
  private static final List<World> worlds = List.of(new World(new Location(0, 64, 0)));
  private static final PluginManager pluginManager = new PluginManager();

  public static PluginManager getPluginManager() { return pluginManager; }
  /**
   * A live mutable list; Bukkit's is unmodifiable.
   */
  public static List<Player> getOnlinePlayers() { return players; }
  public static List<World> getWorlds() { return worlds; }
  public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
  public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

  public static Player join(String name) {
    Player player = new Player(name, worlds.get(0).getSpawnLocation());
    players.add(player);
    return player;
  }

  public static Player getPlayerExact(String name) {
    return players.stream().filter(p -> p.getName().equals(name)).findFirst().orElse(null);
  }

  /**
   * Only records the text with color codes stripped; Bukkit sends it to players and returns how
   * many received it.
   */
  public static void broadcastMessage(String message) {
    String plain = ChatColor.stripColor(message);
    broadcasts.add(plain);
    System.out.println(plain);
  }
}
