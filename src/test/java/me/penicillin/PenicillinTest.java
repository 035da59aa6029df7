/*
 * Drives the plugin through StandInServer.play script lines and checks the static Bukkit state
 * they leave behind: the registered recipe, the open menu's text, the players' modes and places,
 * and the broadcasts. The server is enabled once for the class. Each test starts with Ann online
 * and holding one crafted cure. play returns whether the event of its last line was cancelled.
 */
package me.penicillin;

import static org.bukkit.StandInServer.*;
import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class PenicillinTest {

    private Player ann;

    @BeforeAll
    static void enable() throws Exception {

        start();
    }

    @BeforeEach
    void joinAnnWithACure() {

        // These static lists outlive each test, so they are emptied here; recipes are kept because
        // enabling runs only once.
        Bukkit.getOnlinePlayers().clear();

        Bukkit.broadcasts.clear();

        play("join Ann", "craft Ann");

        ann = Bukkit.getPlayerExact("Ann");
    }

    @Test
    void enablingRegistersTheRecipe() {

        assertEquals("penicillin ADA/AWA/AAA {A=DIAMOND_BLOCK, D=ENCHANTED_GOLDEN_APPLE, W=WITHER_SKELETON_SKULL}"
                + " -> BEDROCK x1 §a§lTHE PENICILLIN", Bukkit.recipes.get(0).toString());
    }

    @Test
    void usingTheCureOpensTheMenuOfSpectators() {

        // Cid is alive, so Bob is the only head in the menu.
        assertTrue(play("join Bob", "die Bob", "join Cid", "use Ann"));

        assertEquals("§c§lDIED PLAYERS\n  10: PLAYER_HEAD x1 §cBob\n  45: RED_CONCRETE x1 §cPrevious\n  53: LIME_CONCRETE x1 §aNext",
                ann.getOpenInventory().toString());
    }

    @Test
    void placingTheCureIsRefused() {

        assertTrue(play("place Ann"));

        ann.getInventory().setItemInMainHand(new ItemStack(Material.BEDROCK));

        // Bedrock without the cure's name is refused neither when placed nor when used.
        assertFalse(play("place Ann"));

        assertFalse(play("use Ann"));
    }

    @Test
    void nextAndPreviousPageTheMenu() {

        for (int i = 0; i < 30; i++) {
            play("join Dead" + i, "die Dead" + i);
        }

        play("use Ann", "click Ann 53");

        assertEquals("PLAYER_HEAD x1 §cDead29", ann.getOpenInventory().getItem(11).toString());

        // From the second page, two Previous clicks still show Dead0 first, so Previous stops at
        // the first page.
        play("click Ann 45", "click Ann 45");

        assertEquals("PLAYER_HEAD x1 §cDead0", ann.getOpenInventory().getItem(10).toString());
    }

    @Test
    void clickingAHeadRevivesThatSpectator() {

        play("join Bob", "die Bob", "join Cid", "die Cid");

        Location bed = new Location(5, 70, 5);

        Bukkit.getPlayerExact("Bob").setRespawnLocation(bed);

        Bukkit.getPlayerExact("Cid").teleport(bed);

        ann.getInventory().getItemInMainHand().setAmount(3);

        // Slot 10 holds Bob, then Cid as the only one left, then Bob again after he dies a second
        // time; all three cures are spent.
        play("use Ann", "click Ann 10", "use Ann", "click Ann 10", "die Bob", "use Ann", "click Ann 10");

        // Bob lands on his respawn location; Cid has none set, so he goes to the world spawn
        // rather than to where he stood.
        assertEquals("[Ann SURVIVAL at Location[x=0.0, y=64.0, z=0.0], items, Bob SURVIVAL at " + bed
                + ", items, Cid SURVIVAL at Location[x=0.0, y=64.0, z=0.0], items]", Bukkit.getOnlinePlayers().toString());

        // Each revive broadcasts two lines, so the third revive gives entries 4 and 5.
        assertEquals("[Bob got cured 2 time(s) by Ann, Ann cured 3 times]", Bukkit.broadcasts.subList(4, 6).toString());
    }

    @Test
    void everyTenthCureGivesADiamondBlock() {

        for (int i = 0; i < 10; i++) {
            play("join Dead" + i, "die Dead" + i, "craft Ann", "use Ann", "click Ann 10");
        }

        assertEquals(Material.DIAMOND_BLOCK, ann.getInventory().getItemInMainHand().getType());
    }

    @Test
    void theMenuItemsCannotBeTaken() {

        assertTrue(play("use Ann", "click Ann 0"));

        ann.openInventory(Bukkit.createInventory(null, 9, "Chest"));

        // Clicks in another menu are not cancelled.
        assertFalse(play("click Ann 0"));
    }

    @Test
    void aReviveEndsEarlyWhenItCanNoLongerBeDone() {

        play("join Bob", "die Bob", "join Cid", "craft Cid", "use Cid", "use Ann");

        ann.getInventory().setItemInMainHand(null);

        // Ann clicks Bob with no cure, then once Cid has revived him, then once he has left.
        play("click Ann 10", "click Cid 10", "craft Ann", "click Ann 10", "die Bob");

        Bukkit.getOnlinePlayers().remove(Bukkit.getPlayerExact("Bob"));

        play("click Ann 10");

        // Each revive broadcasts a pair of lines, so two lines mean only Cid's revive went
        // through.
        assertEquals(2, Bukkit.broadcasts.size());
    }
}
