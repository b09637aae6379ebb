/*
 * Drives the plugin end to end through StandInServer. Each test loads target/classes by its
 * plugin.yml into a fresh temporary folder, types commands and slot clicks as one player, and
 * checks the printed lines, the open menu's ID and items, and the files written. All helpers share
 * one output buffer, and type clears it first, so each returned string covers only the lines just
 * typed. A few tests call PluginMain's static helpers directly, without a server.
 */
package vb.$plotguiplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** The plugin as the server stand-in loads it: by plugin.yml, then commands and clicks typed by a player. */
class PluginMainTest {
    /**
     * JUnit gives each test a new empty folder, so enable never finds a config.yml left by an
     * earlier test.
     */
    @TempDir
    Path folder;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    /**
     * This matches where StandInServer's load puts the data folder: plugins/ plus the name from
     * plugin.yml, which these tests take to be plotguiplus.
     */
    private Path dataFolder() {
        return folder.resolve("plugins/plotguiplus");
    }

    /**
     * Must run before any helper that uses server. Loading from target/classes needs the project
     * compiled first.
     */
    private void enable(String playerName) throws Exception {
        server = new StandInServer(folder.toFile(), playerName, new PrintStream(out, true));
        server.load(new File("target/classes"));
    }

    /** What the lines typed print. */
    private String type(String... lines) {
        out.reset();
        for (String line : lines) {
            server.input(line);
        }
        return out.toString();
    }

    /**
     * Gives null when nothing is open. Otherwise the holder is cast to GUIIdentifier, so a
     * non-menu top inventory would throw ClassCastException.
     */
    private String menu() {
        Inventory top = server.player.getTopInventory();
        return top == null ? null : ((GUIIdentifier) top.getHolder()).getID();
    }

    /**
     * Throws NullPointerException when no menu is open or the slot is empty, which fails the test
     * instead of returning null.
     */
    private String itemName(int slot) {
        return server.player.getTopInventory().getItem(slot).getItemMeta().getDisplayName();
    }

    /** What the lines print on standard error. */
    private String typeWithErrors(String... lines) {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        // System.err is swapped only for these lines and restored in finally, so a failing line
        // cannot leave later tests writing into this buffer; standard output still goes to out.
        PrintStream previous = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            type(lines);
        } finally {
            System.setErr(previous);
        }
        return err.toString();
    }

    @Test
    void enableWritesConfigAndRegistersTheSixteenMenus() throws Exception {
        enable("Steve");
        // The config.yml copied out at the first enable must match the build's resource as text.
        assertEquals(Files.readString(Path.of("target/classes/config.yml")), Files.readString(dataFolder().resolve("config.yml")));
        // Each ID must have a builder after enable: open throws NullPointerException for an
        // unregistered one, and menu reads the ID back from the opened holder.
        for (String id : List.of("pguimain", "pguiflags1", "pguiflags2", "pguirate1", "pguiflags1-0", "pguiflags1-1",
                "pguiflags1-2", "pguiflags1-3", "pguiflags1-4", "pguiflags1-5", "pguiflags1-6", "pguiflags1-7",
                "pguiflags1-8", "pguiflags2-0", "pguiflags2-1", "pguiflags2-2")) {
            GUIManager.getInstance().open(id, server.player);
            assertEquals(id, menu());
        }
    }

    @Test
    void plotguiOpensTheMainMenu() throws Exception {
        enable("Steve");
        String shown = type("/plotgui");
        Inventory top = server.player.getTopInventory();
        assertEquals("pguimain", menu());
        assertEquals(9, top.getSize());
        assertEquals("Plot menu of Steve", top.getTitle());
        assertEquals(Material.PAPER, top.getItem(2).getType());
        assertEquals("Plot flags", itemName(2));
        assertEquals("Rate this plot", itemName(3));
        assertEquals("Plot border", itemName(5));
        assertEquals("Plot wall", itemName(6));
        // Only slots 2, 3, 5 and 6 carry items; the other five of the 9 slots stay empty.
        for (int empty : new int[] {0, 1, 4, 7, 8}) {
            assertNull(top.getItem(empty));
        }
        // contains, not equals, because the opening and the menu's items are printed too.
        assertTrue(shown.contains("Steve hears BLOCK_ENDER_CHEST_OPEN"));
    }

    @Test
    void mainMenuClicks() throws Exception {
        enable("Steve");
        // The bell comes last, after the printed opening of flags page 1.
        assertTrue(type("/plotgui", "click 2").endsWith("Steve hears BLOCK_NOTE_BLOCK_BELL\n"));
        assertEquals("pguiflags1", menu());
        type("/plotgui", "click 3");
        assertEquals("pguirate1", menu());
        type("/plotgui");
        // /border is not a command the plugin declares, so OnlinePlayer prints it as issued
        // instead of running it. The exact match shows that no menu opens and nothing is taken
        // out.
        assertEquals("Steve issued server command: /border\nSteve hears BLOCK_NOTE_BLOCK_BELL\n", type("click 5"));
        assertEquals("Steve issued server command: /wall\nSteve hears BLOCK_NOTE_BLOCK_BELL\n", type("click 6"));
        assertEquals("pguimain", menu());
        // The item is still in slot 5: the listener cancelled the click, so the server left it in
        // place.
        assertEquals("Plot border", itemName(5));
    }

    @Test
    void flagsPageOne() throws Exception {
        enable("Steve");
        // Each of slots 0 to 8 on page 1 opens the dialog whose ID ends in that slot number. The
        // main menu is reopened each round, since the dialog replaces page 1.
        for (int slot = 0; slot <= 8; slot++) {
            type("/plotgui", "click 2", "click " + slot);
            assertEquals("pguiflags1-" + slot, menu());
        }
        // From page 1, slot 9 goes back to the main menu and slot 17 goes on to page 2.
        type("/plotgui", "click 2", "click 9");
        assertEquals("pguimain", menu());
        type("/plotgui", "click 2", "click 17");
        assertEquals("pguiflags2", menu());
        type("/plotgui", "click 2");
        // Slots 10 to 16 print nothing but the bell, and page 1 stays open.
        for (int slot = 10; slot <= 16; slot++) {
            assertEquals("Steve hears BLOCK_NOTE_BLOCK_BELL\n", type("click " + slot));
        }
        assertEquals("pguiflags1", menu());
    }

    @Test
    void flagsPageTwo() throws Exception {
        enable("Steve");
        // Page 2 has dialogs only on slots 0 to 2.
        for (int slot = 0; slot <= 2; slot++) {
            type("/plotgui", "click 2", "click 17", "click " + slot);
            assertEquals("pguiflags2-" + slot, menu());
        }
        type("/plotgui", "click 2", "click 17");
        assertEquals("Page 2", itemName(13));
        // Slot 17 on page 2 leaves pguiflags2 open, while slot 9 goes back to page 1.
        type("click 17");
        assertEquals("pguiflags2", menu());
        type("click 9");
        assertEquals("pguiflags1", menu());
    }

    @Test
    void setFlagDialogs() throws Exception {
        enable("Steve");
        // Flag names in slot order: index i is the flag of dialog pguiflags1-i, or pguiflags2-i
        // for the second list.
        List<String> pageOne = List.of("pvp", "pve", "animal-attack", "animal-interact", "device-interact", "explosion",
                "hostile-attack", "hostile-interact", "fly");
        List<String> pageTwo = List.of("forcefield", "instabreak", "invincible");
        for (int page = 1; page <= 2; page++) {
            List<String> flags = page == 1 ? pageOne : pageTwo;
            for (int slot = 0; slot < flags.size(); slot++) {
                String id = "pguiflags" + page + "-" + slot;
                // Page 2 dialogs need one more click, 17, to get from page 1 to page 2.
                String[] toDialog = page == 1 ? new String[] {"/plotgui", "click 2", "click " + slot}
                        : new String[] {"/plotgui", "click 2", "click 17", "click " + slot};
                type(toDialog);
                // Slot 3 sets the flag to true. The /p command is printed as issued because the
                // plugin does not declare it, then the dialog closes and the trade sound plays;
                // for pvp that is "/p flag set pvp true".
                assertTrue(type("click 3").startsWith("Steve issued server command: /p flag set " + flags.get(slot)
                        + " true\nSteve closes \"Set the flag\"\nSteve hears ENTITY_VILLAGER_TRADE\n"), id);
                assertNull(menu());
                type(toDialog);
                // Slot 5 issues the same command with false and also closes the dialog.
                assertTrue(type("click 5").startsWith("Steve issued server command: /p flag set " + flags.get(slot)
                        + " false\nSteve closes"), id);
                assertNull(menu());
                type(toDialog);
                // Slot 4 only rings the bell and leaves the dialog open. Slot 8 then returns to
                // the page the dialog came from.
                assertTrue(type("click 4").endsWith("Steve hears BLOCK_NOTE_BLOCK_BELL\n"), id);
                assertEquals(id, menu());
                type("click 8");
                assertEquals("pguiflags" + page, menu());
            }
        }
    }

    @Test
    void ratingMenu() throws Exception {
        enable("Steve");
        // Maps slot to score. For example, slot 1 of pguirate1 issues "/p rate 10" and slot 7
        // issues "/p rate 1"; slot 4 has no score.
        Map<Integer, Integer> scores = Map.of(1, 10, 2, 8, 3, 6, 5, 4, 6, 2, 7, 1);
        // The rating menu is reopened each time because a rating closes it, as the null from menu
        // shows.
        scores.forEach((slot, score) -> {
            type("/plotgui", "click 3");
            assertTrue(type("click " + slot).startsWith("Steve issued server command: /p rate " + score + "\n"));
            assertNull(menu());
        });
        type("/plotgui", "click 3");
        // Slot 4 reopens the rating menu itself, so the output starts with its opening.
        assertTrue(type("click 4").startsWith("Steve opens \"Rate this plot\""));
        assertEquals("pguirate1", menu());
    }

    @Test
    void reloadrightMakesThePlayerReload() throws Exception {
        enable("Steve");
        // The player issues /reload confirm, which is printed as issued and not run, because the
        // plugin does not declare reload.
        assertEquals("Steve issued server command: /reload confirm\n", type("/reloadright"));
    }

    @Test
    void testtestDoesNothing() throws Exception {
        enable("Steve");
        // The console line would print "Unknown command" if plugin.yml did not declare testtest.
        // The empty result means both the player and the console forms reach the plugin and print
        // nothing.
        assertEquals("", type("/testtest", "testtest"));
        assertNull(menu());
    }

    @Test
    void helpers() throws Exception {
        enable("Steve");
        // getNamedItem builds an item of the given material with that display name.
        assertEquals("Flag", PluginMain.getNamedItem(Material.PAPER, "Flag").getItemMeta().getDisplayName());
        // createResourceFile copies the named resource into the data folder; the copied plugin.yml
        // is compared as text with the build's copy.
        PluginMain.createResourceFile("plugin.yml");
        assertEquals(Files.readString(Path.of("target/classes/plugin.yml")), Files.readString(dataFolder().resolve("plugin.yml")));
    }

    @Test
    void consoleSenderGetsTheErrorAndNoMenu() throws Exception {
        enable("Steve");
        for (String command : List.of("plotgui", "reloadright")) {
            // A line without a slash runs with StandInServer's Console as sender, not a Player.
            // The test expects ClassCastException text on standard error, nothing on out and no
            // menu open.
            assertTrue(typeWithErrors(command).contains("ClassCastException"), command);
            assertEquals("", out.toString(), command);
            assertNull(menu());
        }
    }

    @Test
    void anEditedConfigIsKeptAndShownForTheViewer() throws Exception {
        // The folder and an edited config.yml are written before enable, so the default config
        // finds a file and leaves it as it is.
        Files.createDirectories(dataFolder());
        // The edited config has no name for the slot-3 item, which therefore shows as the text
        // null. %player_name% is filled in for Alex, while %other% stays as written.
        String edited = "gui:\n  title: 'Plots of %player_name%'\nflags:\n  main-menu-item-name: '%player_name% %other%'\n  navigation-arrow-left: 'Back, %player_name%'\n";
        Files.writeString(dataFolder().resolve("config.yml"), edited);
        enable("Alex");
        assertEquals(edited, Files.readString(dataFolder().resolve("config.yml")));
        type("/plotgui");
        assertEquals("Plots of Alex", server.player.getTopInventory().getTitle());
        assertEquals("Alex %other%", itemName(2));
        assertEquals("null", itemName(3));
        // click 2 then click 17 reach page 2, whose slot-9 arrow takes its name from
        // navigation-arrow-left.
        type("click 2", "click 17");
        assertEquals("Back, Alex", itemName(9));
    }

    @Test
    void clicksThatNoMenuActionTakes() throws Exception {
        enable("Steve");
        type("/plotgui");
        // In a 9-slot menu, click 11 lands in the player's own inventory at slot 2, and slot 0 of
        // the menu is empty. Neither click prints anything, and the menu stays open with its
        // slot-2 item in place.
        assertEquals("", type("click 11", "click 0"));
        assertEquals("pguimain", menu());
        assertNotNull(server.player.getTopInventory().getItem(2));
    }

    @Test
    void checkEqualsComparesNumbersByValue() {
        // Any two numbers are compared by numeric value, so 3L equals 3.0f, but a number never
        // equals its string form. A null on either side, even on both, gives false.
        assertTrue(PluginMain.checkEquals(3L, 3.0f));
        assertFalse(PluginMain.checkEquals(3, "3"));
        assertTrue(PluginMain.checkEquals("a", "a"));
        assertFalse(PluginMain.checkEquals(null, null));
        assertFalse(PluginMain.checkEquals(3, null));
    }

    @Test
    void createListWrapsAnyValue() {
        // An int array, a list, an iterator or a single value each become a list; null throws
        // NullPointerException.
        assertEquals(List.of(1, 2), PluginMain.createList(new int[] {1, 2}));
        assertEquals(List.of("a", "b"), PluginMain.createList(List.of("a", "b")));
        assertEquals(List.of("a", "b"), PluginMain.createList(List.of("a", "b").iterator()));
        assertEquals(List.of("a"), PluginMain.createList("a"));
        assertThrows(NullPointerException.class, () -> PluginMain.createList(null));
    }

    @Test
    void createResourceFileNeverWritesOverAFile() throws Exception {
        enable("Steve");
        // The file is written by hand after enable, so the copy must leave it as "mine".
        Files.writeString(dataFolder().resolve("plugin.yml"), "mine");
        PluginMain.createResourceFile("plugin.yml");
        assertEquals("mine", Files.readString(dataFolder().resolve("plugin.yml")));
    }
}
