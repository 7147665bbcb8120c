/*
 * Loads the SimpleMenu plugin on the stub server into a temporary folder, drives the player Steve
 * with commands, right-clicks and inventory clicks, and checks the captured output, the saved
 * config.yml and Steve's open window. Each start replaces the output buffer, the server and the
 * player.
 */
package me.elvitor.simplemenu;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class PluginTest {
    /**
     * Text of the clock item as ItemStack.toString gives it: material, quoted display name, then
     * lore list.
     */
    static final String CLOCK = "WATCH \"Menu Clock\" [Right click, to open the SimpleMenu]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    ByteArrayOutputStream out;
    Player steve;

    // A new server printing to out; gives its config.yml
    Path start() throws Exception {
        out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit.start(folder.getRoot());
        steve = Bukkit.getPlayer("Steve");
        return folder.getRoot().toPath().resolve("plugins/SimpleMenu/config.yml");
    }

    String window() { return steve.getOpenInventory().toString(); }

    @Test
    public void enablingWritesEveryDefaultAddsTheRecipeAndUsesAnAdminsEdits() throws Exception {
        Path config = start();
        assertEquals(20, Files.readAllLines(config).size());
        assertTrue(out.toString().endsWith("recipe: dod/oco/dod {d=DIAMOND, o=OBSIDIAN, c=WATCH} -> " + CLOCK + "\n"));
        List<String> edits = Arrays.asList("menu.title: Admin", "menuitem.crafting.enable: false",
                "menuitem.menuItemCheatingOnlyOp: false");
        Files.write(config, edits);
        start();
        // With crafting disabled, the restart must register no recipe, and the edited values must
        // survive its save.
        assertTrue(Files.readAllLines(config).containsAll(edits) && !out.toString().contains("recipe"));
        // Steve is not op here, so only the disabled op-only setting lets him get the clock that
        // the right-click then uses.
        steve.performCommand("menuitem");
        Bukkit.use();
        assertTrue(window().startsWith("CHEST \"Admin\""));
    }

    @Test
    public void theClockOpensTheMenuWhoseButtonsDoTheirJobs() throws Exception {
        start();
        steve.setOp(true);
        steve.performCommand("menuitem");
        Bukkit.use();
        // Five buttons, each in one of slots 0, 1, 2, 3, 7 or 8.
        assertTrue(window().matches("CHEST \"Simple Menu\"(\n  [01278]: .*){5}"));
        steve.getInventory().setItem(9, steve.getItemInHand());
        // Shift-clicking the copied clock must be cancelled; with a nine-slot menu, raw slot 18
        // reaches player slot 9.
        assertTrue(Bukkit.click(18, true));
        // Expected window prefix for each button slot; the empty ones accept any window.
        String[] windows = {"WORKBENCH", "ENDER_CHEST", "ENCHANTING", "CHEST", "", "", "", "PLAYER", "PLAYER"};
        for (int slot : new int[] {0, 2, 7, 8, 3, 1}) {
            Bukkit.use();
            assertTrue(Bukkit.click(slot, false) && window().startsWith(windows[slot]));
        }
        // Slot 3 ran spawn and slot 1 ran home, and neither is defined on the server.
        assertTrue(out.toString().endsWith("Steve was sent: Unknown command: spawn\nSteve was sent: Unknown command: home\n"));
        assertFalse(Bukkit.click(0, false));
    }

    @Test
    public void onlyOpsGetTheMenuClockByCommandWhileTheSettingIsTrue() throws Exception {
        start();
        Bukkit.dispatchCommand(System.out::println, "menuitem");
        steve.performCommand("menuitem");
        Bukkit.use();
        assertEquals("PLAYER \"Inventory\"", window());
        steve.setOp(true);
        steve.performCommand("menuitem");
        assertEquals(CLOCK, steve.getItemInHand().toString());
        // The console and non-op runs both got the /menuitem usage reply after the startup recipe
        // line, while the op run printed nothing.
        assertTrue(out.toString().endsWith(CLOCK + "\n/menuitem\nSteve was sent: /menuitem\n"));
    }
}
