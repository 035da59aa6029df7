// Stand-in server.
package org.bukkit;

import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {

  /**
   * Only onEnable runs; a Bukkit server calls onLoad first and reads more of plugin.yml.
   */
  public static void start() throws Exception {
    Scanner yml = new Scanner(StandInServer.class.getResourceAsStream("/plugin.yml"));
    yml.findWithinHorizon("main: *(\\S+)", 0);
    ((JavaPlugin) Class.forName(yml.match().group(1)).getConstructor().newInstance()).onEnable();
  }

  public static void main(String[] args) throws Exception {
    start();
    Bukkit.recipes.forEach(recipe -> System.out.println("recipe " + recipe));
    new Scanner(System.in).useDelimiter("\\R").forEachRemaining(StandInServer::play);
  }

  // Tells whether the last line's event was cancelled.
  public static boolean play(String... lines) {
    Event event = new Event();
    for (String line : lines) {
      String[] words = line.split(" ");
      Player player = words[0].equals("join") ? Bukkit.join(words[1]) : Bukkit.getPlayerExact(words[1]);
      if (player == null) {
        System.out.println(words[1] + " is not online");
        continue;
      }
      event = new Event();
      switch (words[0]) {
        case "die" -> player.setGameMode(GameMode.SPECTATOR);
        case "craft" -> player.getInventory().setItemInMainHand(new ItemStack(Bukkit.recipes.get(0).getResult()));
        case "use" -> event = new PlayerInteractEvent(player);
        case "place" -> event = new BlockPlaceEvent(player);
        case "click" -> event = new InventoryClickEvent(player, Integer.parseInt(words[2]));
      }
      Bukkit.getPluginManager().callEvent(event);
      System.out.println("cancelled: " + event.isCancelled() + "\n" + player);
    }
    return event.isCancelled();
  }
}
