/*
 * A Bukkit plugin that adds a craftable bedrock item which, when used, opens a paged six-row menu
 * of online players in spectator mode. Clicking a head while holding the item uses one up,
 * teleports that player to their respawn point or the first world's spawn, and sets them to
 * survival. onUse opens page 0, onClick either changes page or revives, and onPlace keeps the item
 * from being placed. Three UUID-keyed maps kept only in memory hold each viewer's page, each
 * player's cure count and each target's revive count.
 */
package me.penicillin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Penicillin extends JavaPlugin implements Listener {

    /**
     * Written by every openGui call and read by onClick to work out the next or previous page.
     */
    private final Map<UUID, Integer> pages = new HashMap<>();
    private final Map<UUID, Integer> cures = new HashMap<>();
    private final Map<UUID, Integer> revived = new HashMap<>();

    /**
     * Used both as the menu title and as the only test in onClick for whether a click belongs to
     * this menu, so both uses must stay identical.
     */
    private static final String GUI = "§c§lDIED PLAYERS";

    @Override
    public void onEnable() {

        Bukkit.getPluginManager().registerEvents(this, this);

        NamespacedKey key = new NamespacedKey(this, "penicillin");

        // The result is the item from createItem, and seven of the nine grid cells take diamond
        // blocks.
        ShapedRecipe recipe = new ShapedRecipe(key, createItem());

        recipe.shape(
                "ADA",
                "AWA",
                "AAA"
        );

        recipe.setIngredient('A', Material.DIAMOND_BLOCK);
        recipe.setIngredient('D', Material.ENCHANTED_GOLDEN_APPLE);
        recipe.setIngredient('W', Material.WITHER_SKELETON_SKULL);

        Bukkit.addRecipe(recipe);
    }

    /**
     * isPenicillin checks only the material and the display name, so the lore and the enchantment
     * do not affect whether an item counts.
     */
    private ItemStack createItem() {

        ItemStack item = new ItemStack(Material.BEDROCK);

        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§a§lTHE PENICILLIN");

        meta.setLore(Collections.singletonList("§7This may cure one of your friends... choose wisely"));

        // The true flag lets the level ignore normal limits, and HIDE_ENCHANTS keeps the glint
        // while hiding the enchantment line.
        meta.addEnchant(Enchantment.UNBREAKING, 1, true);

        meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);

        item.setItemMeta(meta);

        return item;
    }

    private boolean isPenicillin(ItemStack item) {

        if (item == null) return false;

        if (item.getType() != Material.BEDROCK) return false;

        if (!item.hasItemMeta()) return false;

        if (!item.getItemMeta().hasDisplayName()) return false;

        // Colour codes are stripped and case is ignored, so the item matches whatever formatting
        // the name carries.
        return ChatColor.stripColor(item.getItemMeta().getDisplayName())
                .equalsIgnoreCase("THE PENICILLIN");
    }

    private void openGui(Player player, int page) {

        pages.put(player.getUniqueId(), page);

        Inventory gui = Bukkit.createInventory(null, 54, GUI);

        ItemStack glass = new ItemStack(Material.LIGHT_GRAY_STAINED_GLASS_PANE);

        ItemMeta gm = glass.getItemMeta();

        gm.setDisplayName(" ");

        glass.setItemMeta(gm);

        // Glass fills the top row (0–8), the bottom row (45–53), and the left (9, 18, 27, 36) and
        // right (17, 26, 35, 44) columns.
        for (int i = 0; i < 9; i++) {
            gui.setItem(i, glass);
        }

        for (int i = 45; i < 54; i++) {
            gui.setItem(i, glass);
        }

        for (int i = 9; i <= 44; i += 9) {
            gui.setItem(i, glass);
        }

        for (int i = 17; i <= 44; i += 9) {
            gui.setItem(i, glass);
        }

        ItemStack next = new ItemStack(Material.LIME_CONCRETE);

        ItemMeta nm = next.getItemMeta();

        nm.setDisplayName("§aNext");

        next.setItemMeta(nm);

        ItemStack prev = new ItemStack(Material.RED_CONCRETE);

        ItemMeta pm = prev.getItemMeta();

        pm.setDisplayName("§cPrevious");

        prev.setItemMeta(pm);

        // These overwrite the two bottom corner panes.
        gui.setItem(53, next);
        gui.setItem(45, prev);

        List<Player> dead = new ArrayList<>();

        // The list is rebuilt on every open, so a page's contents can change whenever players
        // change mode.
        for (Player p : Bukkit.getOnlinePlayers()) {

            if (p.getGameMode() == GameMode.SPECTATOR) {

                dead.add(p);
            }
        }

        // Each page holds 28 heads, matching the inner slot count. For example, page 1 with 30
        // spectators gives start 28 and end 30, so two heads are shown. If start is at or past the
        // size, nothing is drawn, and Next can keep advancing into empty pages.
        int start = page * 28;
        int end = Math.min(start + 28, dead.size());

        // inner 7x4 area inside the glass border
        List<Integer> slots = new ArrayList<>();

        for (int s = 10; s < 44; s++) {

            if (s % 9 != 0 && s % 9 != 8) {

                slots.add(s);
            }
        }

        int index = 0;

        for (int i = start; i < end; i++) {

            Player target = dead.get(i);

            ItemStack head = new ItemStack(Material.PLAYER_HEAD);

            SkullMeta meta = (SkullMeta) head.getItemMeta();

            meta.setOwningPlayer(target);

            // The name is the only link from the head back to the player; onClick strips the
            // colour and looks the player up by exact name.
            meta.setDisplayName("§c" + target.getName());

            head.setItemMeta(meta);

            gui.setItem(slots.get(index), head);

            index++;
        }

        player.openInventory(gui);
    }

    @EventHandler
    public void onUse(PlayerInteractEvent e) {

        if (!isPenicillin(e.getItem())) return;

        // Any interact action counts, and cancelling stops the item's normal use.
        e.setCancelled(true);

        openGui(e.getPlayer(), 0);
    }

    @EventHandler
    public void onPlace(BlockPlaceEvent e) {

        if (isPenicillin(e.getItemInHand())) {

            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onClick(InventoryClickEvent e) {

        if (!e.getView().getTitle().equals(GUI)) return;

        // Cancelling every click in the view stops items being moved in or out, including the
        // clicker's own inventory.
        e.setCancelled(true);

        Player player = (Player) e.getWhoClicked();

        ItemStack clicked = e.getCurrentItem();

        if (clicked == null) return;

        if (clicked.getType() == Material.LIME_CONCRETE) {

            openGui(player, pages.getOrDefault(player.getUniqueId(), 0) + 1);

            return;
        }

        if (clicked.getType() == Material.RED_CONCRETE) {

            int p = pages.getOrDefault(player.getUniqueId(), 0) - 1;

            // Keeps the page from going below 0.
            if (p < 0) p = 0;

            openGui(player, p);

            return;
        }

        if (clicked.getType() != Material.PLAYER_HEAD) return;

        String name = ChatColor.stripColor(clicked.getItemMeta().getDisplayName());

        Player target = Bukkit.getPlayerExact(name);

        // These checks run again because the target may have left or respawned since the menu was
        // opened.
        if (target == null) return;

        if (target.getGameMode() != GameMode.SPECTATOR) return;

        ItemStack hand = player.getInventory().getItemInMainHand();

        // The item must be in the main hand at click time; a failed check leaves the menu open and
        // uses nothing.
        if (!isPenicillin(hand)) return;

        // An amount of 1 drops to 0, which empties the stack.
        hand.setAmount(hand.getAmount() - 1);

        Location loc = target.getRespawnLocation();

        // The respawn location is null when the player has no respawn point set.
        if (loc == null) {

            loc = Bukkit.getWorlds().get(0).getSpawnLocation();
        }

        target.teleport(loc);

        target.setGameMode(GameMode.SURVIVAL);

        revived.put(target.getUniqueId(), revived.getOrDefault(target.getUniqueId(), 0) + 1);

        int reviveCount = revived.get(target.getUniqueId());

        cures.put(player.getUniqueId(), cures.getOrDefault(player.getUniqueId(), 0) + 1);

        int cureCount = cures.get(player.getUniqueId());

        Bukkit.broadcastMessage("§c" + target.getName() + " §7got cured §9" + reviveCount + " §7time(s) by §a" + player.getName());

        Bukkit.broadcastMessage("§a" + player.getName() + " §7cured §9" + cureCount + " §7times");

        // The reward comes on every tenth cure: at 20 cures, 20 / 10 gives 2 in the message.
        if (cureCount % 10 == 0) {

            player.getInventory().addItem(new ItemStack(Material.DIAMOND_BLOCK));

            Bukkit.broadcastMessage("§d" + player.getName() + " cured §9" + cureCount + " §dtimes and got a Diamonds Block for the §d" + cureCount / 10 + "th §dtime");
        }

        // Reached only after a successful cure.
        player.closeInventory();
    }
}
