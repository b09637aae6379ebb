/*
 * Builds the chest-style menus of a plot-settings GUI and turns clicks in them into commands run
 * as the player, plus sounds. onEnable registers one builder lambda per menu id with GUIManager.
 * Each builder makes a 9- or 18-slot inventory whose title and item names come from config.yml,
 * passed through PlaceholderAPI for the viewing player. The plotgui command opens "pguimain", and
 * onGUIClick then moves the player between menus by id or runs "p flag set", "p rate", "border" or
 * "wall". The id strings given to register, open and the click dispatch must stay in step, and
 * checkEquals lets slot numbers match the double literals used there.
 */
package vb.$plotguiplus;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One object serves as the plugin, the command handler and the listener for menu clicks, so menu
 * layouts in onEnable and click rules in onGUIClick live side by side and must be kept consistent
 * by slot number and menu id.
 */
public class PluginMain extends JavaPlugin implements Listener {
    /**
     * Set at the start of onEnable and read through getInstance by the menu builders and by
     * createResourceFile; it is null until the server enables the plugin, so those calls only work
     * after that point.
     */
    private static PluginMain instance;

    /**
     * Static access to the enabled plugin. The menu lambdas call it each time a menu is built, so
     * they read the configuration as loaded at that moment rather than capturing it once at
     * registration.
     */
    public static PluginMain getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Assigned before anything else because every builder registered below, and
        // createResourceFile, reaches the plugin through getInstance.
        instance = this;
        // Makes sure the plugin's data folder exists; mkdir simply returns false when the folder
        // is already there, and that result is ignored.
        this.getDataFolder().mkdir();
        // Registers this class as a listener so the server delivers the GUIClickEvent handled in
        // onGUIClick.
        getServer().getPluginManager().registerEvents(this, this);
        // Writes the bundled config.yml into the data folder only when no file is there yet, so an
        // owner's edits survive restarts; every title and item name in the menus below is read
        // from this file.
        saveDefaultConfig();


        // GUIManager's singleton is registered as a listener too, owned by this plugin, so any
        // event handlers it declares are active next to onGUIClick.
        getServer().getPluginManager().registerEvents(GUIManager.getInstance(), this);
        // Main menu, one row of 9 slots. The slots filled here, 2, 3, 5 and 6, are the same
        // numbers tested under "pguimain" in onGUIClick, so moving an item means changing both
        // places; slots 0, 1, 4, 7 and 8 stay empty.
        GUIManager.getInstance().register("pguimain",guiPlayer -> {
            try {
                // The identifier carries the same string the builder is registered under, and it
                // goes in the holder position of createInventory on the next line.
                GUIIdentifier id = new GUIIdentifier("pguimain");
                // Every displayed text takes the same path: getConfig().get reads the key as an
                // Object, String.valueOf turns it into text, and PlaceholderAPI fills in
                // placeholders for this player. A missing key yields null, which String.valueOf
                // renders as the literal text "null" rather than throwing.
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.title"))));

                // Paper in slot 2 leads to flag page one and the nether star in slot 3 to the
                // rating menu; each label comes from the main-menu-item-name key of its section.
                inv.setItem(2, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.main-menu-item-name")))));
                inv.setItem(3, getNamedItem(Material.NETHER_STAR,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.main-menu-item-name")))));
                // Slots 5 and 6 both show an END_PORTAL_FRAME and differ only in their configured
                // names; in onGUIClick slot 5 runs "border" and slot 6 runs "wall".
                inv.setItem(5, getNamedItem(Material.END_PORTAL_FRAME,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("plot-border.main-menu-item-name")))));
                inv.setItem(6, getNamedItem(Material.END_PORTAL_FRAME,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("plot-wall.main-menu-item-name")))));

                return inv;
            }catch (Exception e) {
                // Any exception while building, for example a failed cast of guiPlayer to
                // OfflinePlayer or a placeholder error, is printed and the builder falls through
                // to return null instead of an inventory.
                e.printStackTrace();
            }
            return null;
        });
        // First flag page, 18 slots in two rows. The top row, slots 0 to 8, holds one icon per
        // flag, and each slot number is the suffix of the confirmation menu it opens: slot 0 opens
        // "pguiflags1-0" for pvp, slot 8 opens "pguiflags1-8" for fly.
        GUIManager.getInstance().register("pguiflags1",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1");
                // The two flag pages read different title keys, flags.title1 here and flags.title2
                // on page two, so players can tell which page is shown.
                Inventory inv = Bukkit.createInventory(id,18,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.title1"))));
                // The icon materials are only looks; onGUIClick reacts to the slot number, so
                // changing a material needs no change elsewhere, but moving a flag to another slot
                // does.
                inv.setItem(0, getNamedItem(Material.DIAMOND_SWORD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.pvp")))));
                inv.setItem(1, getNamedItem(Material.DIAMOND_AXE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.pve")))));
                inv.setItem(2, getNamedItem(Material.BEEF,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.animal-attack")))));
                inv.setItem(3, getNamedItem(Material.OAK_BUTTON,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.animal-interact")))));
                inv.setItem(4, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.device-interact")))));
                inv.setItem(5, getNamedItem(Material.TNT,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.explosion")))));
                inv.setItem(6, getNamedItem(Material.ROTTEN_FLESH,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.hostile-attack")))));
                inv.setItem(7, getNamedItem(Material.STONE_BUTTON,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.hostile-interact")))));
                inv.setItem(8, getNamedItem(Material.FEATHER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.fly")))));

                // The bottom row is the navigation bar: an arrow at 9 goes back to the main menu,
                // an arrow at 17 forward to page two, and slots 10 to 16 only play a bell when
                // clicked.
                inv.setItem(9, getNamedItem(Material.ARROW,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.navigation-arrow-left")))));
                // Six filler panes at 10, 11, 12, 14, 15 and 16 share the gui.air-slot-fill-name
                // key, so one config value renames all of them on both pages.
                inv.setItem(10, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(11, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(12, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                // The page marker in the middle of the bar reads flags.page1; page two puts
                // flags.page2 in the same slot.
                inv.setItem(13, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.page1")))));
                inv.setItem(14, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(15, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(16, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                // Both arrows on both pages read the same two navigation keys, so their labels
                // cannot differ between pages.
                inv.setItem(17, getNamedItem(Material.ARROW,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.navigation-arrow-right")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Second flag page, same 18-slot layout as the first, but only slots 0, 1 and 2 hold
        // flags: forcefield, instabreak and invincible, opening "pguiflags2-0", "pguiflags2-1" and
        // "pguiflags2-2". Slots 3 to 8 stay empty.
        GUIManager.getInstance().register("pguiflags2",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags2");
                Inventory inv = Bukkit.createInventory(id,18,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.title2"))));

                // Icon slot numbers here again equal the confirmation-menu suffixes, for example
                // the golden apple at 2 leads to "pguiflags2-2", the invincible menu.
                inv.setItem(0, getNamedItem(Material.ENDER_EYE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.forcefield")))));
                inv.setItem(1, getNamedItem(Material.STONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.instabreak")))));
                inv.setItem(2, getNamedItem(Material.ENCHANTED_GOLDEN_APPLE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.invincible")))));

                // Same navigation row as page one, but here the left arrow at 9 returns to page
                // one and the right arrow at 17 reopens this page, since no third page is
                // registered.
                inv.setItem(9, getNamedItem(Material.ARROW,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.navigation-arrow-left")))));
                inv.setItem(10, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(11, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(12, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(13, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.page2")))));
                inv.setItem(14, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(15, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(16, getNamedItem(Material.BLACK_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("gui.air-slot-fill-name")))));
                inv.setItem(17, getNamedItem(Material.ARROW,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.navigation-arrow-right")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });




        // Confirmation menu for pvp. All twelve confirmation menus share this 9-slot shape: yes at
        // 3, the flag's own label at 4, no at 5 and back at 8, with slots 0 to 2, 6 and 7 empty.
        GUIManager.getInstance().register("pguiflags1-0",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-0");
                // Every confirmation menu reads the same flags.setflagstitle key, so the title
                // alone does not say which flag is being changed; the label in slot 4 does.
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                // In onGUIClick the emerald at 3 becomes "p flag set <flag> true" and the redstone
                // at 5 the same command with false; the labels come from the shared set-flag-yes
                // and set-flag-no keys.
                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                // The middle item reuses the flag's label from the flag page, here flags.pvp, but
                // always as PAPER; clicking it asks GUIManager to open this same menu id again.
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.pvp")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                // The barrier at 8 leads back to the page this flag sits on: "pguiflags1" for the
                // 1-x menus and "pguiflags2" for the 2-x menus.
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for pve, reached from slot 1 of page one; yes and no send "p flag set
        // pve true" or "false" and back returns to page one.
        GUIManager.getInstance().register("pguiflags1-1",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-1");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.pve")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for forcefield, reached from slot 0 of page two; unlike the 1-x menus
        // its back button returns to "pguiflags2".
        GUIManager.getInstance().register("pguiflags2-0",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags2-0");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.forcefield")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for animal-attack, reached from slot 2 of page one, where its icon is
        // the BEEF item.
        GUIManager.getInstance().register("pguiflags1-2",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-2");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.animal-attack")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for animal-interact, reached from slot 3 of page one; yes and no send
        // the flag name exactly as written here, with its hyphen.
        GUIManager.getInstance().register("pguiflags1-3",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-3");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.animal-interact")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for device-interact, reached from slot 4 of page one, the REDSTONE
        // icon.
        GUIManager.getInstance().register("pguiflags1-4",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-4");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.device-interact")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for explosion, reached from slot 5 of page one, the TNT icon; for
        // example TNT click, then emerald, sends "p flag set explosion true".
        GUIManager.getInstance().register("pguiflags1-5",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-5");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.explosion")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for hostile-attack, reached from slot 6 of page one; back returns to
        // page one.
        GUIManager.getInstance().register("pguiflags1-6",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-6");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.hostile-attack")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for hostile-interact, reached from slot 7 of page one, the
        // STONE_BUTTON icon.
        GUIManager.getInstance().register("pguiflags1-7",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-7");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.hostile-interact")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for invincible, reached from slot 2 of page two; back returns to
        // "pguiflags2".
        GUIManager.getInstance().register("pguiflags2-2",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags2-2");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.invincible")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for instabreak, reached from slot 1 of page two, the STONE icon; back
        // returns to "pguiflags2".
        GUIManager.getInstance().register("pguiflags2-1",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags2-1");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.instabreak")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Confirmation menu for fly, reached from slot 8 of page one, the last slot of its top
        // row.
        GUIManager.getInstance().register("pguiflags1-8",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguiflags1-8");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.setflagstitle"))));

                inv.setItem(3, getNamedItem(Material.EMERALD,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-yes")))));
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.fly")))));
                inv.setItem(5, getNamedItem(Material.REDSTONE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-no")))));
                inv.setItem(8, getNamedItem(Material.BARRIER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("flags.set-flag-back")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
        // Rating menu, one row. The six coloured panes at 1, 2, 3, 5, 6 and 7 map in onGUIClick to
        // scores 10, 8, 6, 4, 2 and 1, the info paper sits at 4, and slots 0 and 8 stay empty.
        GUIManager.getInstance().register("pguirate1",guiPlayer -> {
            try {
                GUIIdentifier id = new GUIIdentifier("pguirate1");
                Inventory inv = Bukkit.createInventory(id,9,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.title"))));
                // Keys rate.rateing1 to rate.rateing6 are used in slot order from left to right,
                // so rateing1 labels the pane that sends 10 and rateing6 the pane that sends 1.
                inv.setItem(1, getNamedItem(Material.LIME_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing1")))));
                inv.setItem(2, getNamedItem(Material.GREEN_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing2")))));
                inv.setItem(3, getNamedItem(Material.YELLOW_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing3")))));
                // The info paper splits the high scores on the left from the low ones on the
                // right; clicking it sends no rating and only reopens this menu.
                inv.setItem(4, getNamedItem(Material.PAPER,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.infopaper")))));
                inv.setItem(5, getNamedItem(Material.ORANGE_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing4")))));
                inv.setItem(6, getNamedItem(Material.MAGENTA_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing5")))));
                inv.setItem(7, getNamedItem(Material.RED_STAINED_GLASS_PANE,PlaceholderAPI.setPlaceholders((OfflinePlayer) guiPlayer,String.valueOf(PluginMain.getInstance().getConfig().get("rate.rateing6")))));

                return inv;
            }catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    @Override
    public void onDisable() {

    }

    /**
     * Branches on command.getName(), the registered command name rather than the typed label,
     * compared ignoring case, so any alias of a command reaches the same branch.
     */
    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("testtest")) {
            
            return true;
        }
        // Opens the main menu for the sender, then plays the ender chest opening sound at their
        // position at volume and pitch 1.
        if (command.getName().equalsIgnoreCase("plotgui")) {
            try{
                // The sender is cast to Player; from the console the cast throws
                // ClassCastException, which the catch prints, and the method still returns true.
                GUIManager.getInstance().open("pguimain",(Player) commandSender);

                ((Player)commandSender).playSound(((Player)commandSender).getLocation(), Sound.BLOCK_ENDER_CHEST_OPEN,1f, 1f);

            }catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Makes the sender run "reload confirm" as if they had typed it, so that command's own
        // permission checks apply to that player; a console sender ends in the catch as above.
        if (command.getName().equalsIgnoreCase("reloadright")) {
            try{
                ((Player)commandSender).performCommand("reload confirm");

            }catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Every path returns true, so the server never prints the usage text for these commands,
        // even for names this method does not handle.
        return true;
    }

    public static void procedure(String function,List args) throws Exception {

    }

    public static Object function(String function,List value) throws Exception {

        return null;
    }



    /**
     * Turns any non-null value into a new mutable ArrayList. Arrays are read through
     * java.lang.reflect.Array, which boxes primitive elements, so an int[] {4, 7} becomes [4, 7]
     * of Integers; obj must not be null because getClass is called before any check.
     */
    public static List createList(Object obj) {
        List list = new ArrayList();
        // Arrays are tested first because they are not Collections; otherwise they would reach the
        // last branch and yield a one-element list holding the array itself.
        if (obj.getClass().isArray()) {
            int length = Array.getLength(obj);
            for(int i = 0; i < length; i++) {
                list.add(Array.get(obj, i));
            }
            return list;
        }
        // A Collection is copied in its iteration order; an Iterator is drained, so it is
        // exhausted after the call and cannot be read again by the caller.
        if (obj instanceof Collection) {
            list.addAll((Collection<?>) obj);
        } else if (obj instanceof Iterator) {
            ((Iterator<?>) obj).forEachRemaining(list::add);
        } else {
            // Anything else, a String or a Map included, becomes a list with that single element.
            list.add(obj);
        }
        return list;
    }

    /**
     * Copies a bundled resource to the same relative path in the data folder, only when nothing is
     * there yet; for "menus/extra.yml" the source is "/menus/extra.yml" in the jar and the target
     * is that path inside the data folder.
     */
    public static void createResourceFile(String path) {
        // Resolving against the data folder keeps a relative path inside it; getInstance must
        // already be set, so this only works after onEnable has begun.
        Path file = getInstance().getDataFolder().toPath().resolve(path);
        // Files.notExists is false both when the file exists and when its existence cannot be
        // determined, so in either case nothing is copied and an existing file is never
        // overwritten.
        if (!Files.notExists(file)) return;
        // The leading slash makes the lookup start at the jar root rather than this class's
        // package; try-with-resources closes the stream on every path out of the block.
        try(InputStream inputStream = PluginMain.class.getResourceAsStream("/" + path)) {
            // Parent folders are created first because Files.copy does not make them;
            // createDirectories returns quietly when they already exist.
            Files.createDirectories(file.getParent());
            // Without REPLACE_EXISTING, Files.copy throws FileAlreadyExistsException, an
            // IOException, if the target has appeared since the check; that and other I/O errors
            // are printed, not rethrown.
            Files.copy(inputStream, file);
        }catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles clicks in the menus built in onEnable. The clicked menu's id, compared ignoring
     * case, selects one block, and each block ends with return, so at most one menu's rules run
     * per click; an id matching no block is ignored. Within a block the slot tests are separate
     * ifs, but one click has one slot, so at most one fires.
     */
    @EventHandler
    public void onGUIClick(GUIClickEvent event) throws Exception {
        // Slots are compared with double literals such as 3d through checkEquals, which compares
        // numbers by double value, so an int slot of 3 boxed to Integer still matches; plain
        // equals between Integer and Double would always be false.
        if (event.getID().equalsIgnoreCase("pguiflags2-1")) {
            // Yes button: the player runs "p flag set instabreak true", the menu closes and the
            // villager trade sound plays. Throughout this handler that sound follows a command
            // that changes something, while the note block bell marks moving between menus.
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set instabreak true");
                // Closing after the command returns the player to the world, so they see the
                // command's own response rather than the menu.
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            // Clicking the flag's own label opens this same id again, leaving the player on the
            // confirmation menu with the bell sound.
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags2-1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // No button: same three steps as yes, with false as the value.
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set instabreak false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            // Back goes to page two because instabreak sits there; the confirmation menus from
            // page one send the player to "pguiflags1" instead.
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Forcefield confirmation, same slot rules as the instabreak block: 3 sets true, 4
        // reopens, 5 sets false, 8 returns to page two.
        if (event.getID().equalsIgnoreCase("pguiflags2-0")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set forcefield true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags2-0", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set forcefield false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Animal-interact confirmation; back at slot 8 targets page one because the flag sits at
        // slot 3 there.
        if (event.getID().equalsIgnoreCase("pguiflags1-3")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set animal-interact true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-3", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set animal-interact false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Hostile-attack confirmation; yes and no send the flag with its hyphen, matching the name
        // used in the menu's config key.
        if (event.getID().equalsIgnoreCase("pguiflags1-6")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set hostile-attack true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-6", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set hostile-attack false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Hostile-interact confirmation, same layout; back returns to page one.
        if (event.getID().equalsIgnoreCase("pguiflags1-7")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set hostile-interact true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-7", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set hostile-interact false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Invincible confirmation; as a page-two flag its back button returns to "pguiflags2".
        if (event.getID().equalsIgnoreCase("pguiflags2-2")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set invincible true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags2-2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set invincible false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Page one: top-row slots 0 to 8 each open the confirmation menu with the same number as
        // suffix, for example a click on slot 6 opens "pguiflags1-6", the hostile-attack menu.
        if (event.getID().equalsIgnoreCase("pguiflags1")) {
            if (checkEquals(event.getSlot(), (Object) 0d)) {
                GUIManager.getInstance().open("pguiflags1-0", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 1d)) {
                GUIManager.getInstance().open("pguiflags1-1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 2d)) {
                GUIManager.getInstance().open("pguiflags1-2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                GUIManager.getInstance().open("pguiflags1-3", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-4", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                GUIManager.getInstance().open("pguiflags1-5", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 6d)) {
                GUIManager.getInstance().open("pguiflags1-6", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 7d)) {
                GUIManager.getInstance().open("pguiflags1-7", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1-8", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Left arrow: back to the main menu.
            if (checkEquals(event.getSlot(), (Object) 9d)) {
                GUIManager.getInstance().open("pguimain", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Right arrow: forward to page two.
            if (checkEquals(event.getSlot(), (Object) 17d)) {
                GUIManager.getInstance().open("pguiflags2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Slots 10 to 16, the filler panes and the page marker at 13, only play the bell;
            // nothing opens and no command runs.
            if (checkEquals(event.getSlot(), (Object) 10d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 11d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 12d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 13d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 14d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 15d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 16d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Main menu: 2 opens flag page one and 3 the rating menu, while 5 and 6 run "border" and
        // "wall" as the player. Unlike the flag and rating actions, those two commands leave the
        // menu open and play the bell rather than the trade sound.
        if (event.getID().equalsIgnoreCase("pguimain")) {
            if (checkEquals(event.getSlot(), (Object) 2d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                GUIManager.getInstance().open("pguirate1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // "border" is run as the player with no arguments, exactly as written here.
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("border");

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 6d)) {
                ((Player) event.getWhoClicked()).performCommand("wall");

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Fly confirmation; back returns to page one, since fly is in its last top-row slot.
        if (event.getID().equalsIgnoreCase("pguiflags1-8")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set fly true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-8", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set fly false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Page two: only slots 0 to 2 lead to confirmation menus; clicks on the empty slots 3 to 8
        // match no test and do nothing, not even a sound.
        if (event.getID().equalsIgnoreCase("pguiflags2")) {
            if (checkEquals(event.getSlot(), (Object) 0d)) {
                GUIManager.getInstance().open("pguiflags2-0", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 1d)) {
                GUIManager.getInstance().open("pguiflags2-1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 2d)) {
                GUIManager.getInstance().open("pguiflags2-2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Left arrow: back to page one.
            if (checkEquals(event.getSlot(), (Object) 9d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Right arrow reopens page two itself, matching the arrow shown at 17 even though no
            // later page exists.
            if (checkEquals(event.getSlot(), (Object) 17d)) {
                GUIManager.getInstance().open("pguiflags2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            // Filler and page-marker slots only play the bell, as on page one.
            if (checkEquals(event.getSlot(), (Object) 10d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 11d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 12d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 13d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 14d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 15d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 16d)) {

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Explosion confirmation; back returns to page one, where explosion is at slot 5.
        if (event.getID().equalsIgnoreCase("pguiflags1-5")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set explosion true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-5", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set explosion false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Device-interact confirmation; back returns to page one.
        if (event.getID().equalsIgnoreCase("pguiflags1-4")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set device-interact true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-4", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set device-interact false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Animal-attack confirmation; back returns to page one.
        if (event.getID().equalsIgnoreCase("pguiflags1-2")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set animal-attack true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-2", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set animal-attack false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Pve confirmation; back returns to page one.
        if (event.getID().equalsIgnoreCase("pguiflags1-1")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set pve true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set pve false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Pvp confirmation; back returns to page one, where pvp is the first slot.
        if (event.getID().equalsIgnoreCase("pguiflags1-0")) {
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set pvp true");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguiflags1-0", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p flag set pvp false");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 8d)) {
                GUIManager.getInstance().open("pguiflags1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            return;
        }
        // Rating menu: each pane makes the player run "p rate" with a fixed score, then closes the
        // menu and plays the trade sound. Scores fall from left to right and skip the middle: slot
        // 1 gives 10, 2 gives 8, 3 gives 6, 5 gives 4, 6 gives 2, 7 gives 1.
        if (event.getID().equalsIgnoreCase("pguirate1")) {
            if (checkEquals(event.getSlot(), (Object) 1d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 10");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 2d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 8");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 3d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 6");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            // The info paper at 4 sends no rating; it reopens this menu with the bell.
            if (checkEquals(event.getSlot(), (Object) 4d)) {
                GUIManager.getInstance().open("pguirate1", (Player) event.getWhoClicked());

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.BLOCK_NOTE_BLOCK_BELL,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 5d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 4");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 6d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 2");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            if (checkEquals(event.getSlot(), (Object) 7d)) {
                ((Player) event.getWhoClicked()).performCommand("p rate 1");
                event.getWhoClicked().closeInventory();

                ((Player) event.getWhoClicked()).playSound(((Player) event.getWhoClicked()).getLocation(), Sound.ENTITY_VILLAGER_TRADE,1f, 1f);

            }
            // Clicks on the empty slots 0 and 8 reach this return without any action.
            return;
        }
    }

    /**
     * Makes one item of the given material with its display name set to name; every menu slot in
     * onEnable is filled through this method.
     */
    public static ItemStack getNamedItem(Material material, String name) {
        ItemStack item = new ItemStack(material);
        ItemMeta itemMeta = item.getItemMeta();
        // getItemMeta is null for materials that cannot carry meta, such as AIR; the item is then
        // returned unnamed instead of failing. The meta is written back with setItemMeta so the
        // name ends up on the stack.
        if (itemMeta != null) {
            itemMeta.setDisplayName(name);
            item.setItemMeta(itemMeta);
        }
        return item;
    }

    // Numbers are compared by their double value, everything else by equals
    public static boolean checkEquals(Object obj1, Object obj2) {
        // A null on either side gives false, even when both sides are null.
        if (obj1 == null || obj2 == null) return false;
        // Comparing doubleValue lets an Integer slot match a Double literal: 3 and 3.0 both become
        // 3.0 and compare equal, whereas Integer.valueOf(3).equals(3.0) is false because the types
        // differ.
        if (obj1 instanceof Number && obj2 instanceof Number) return ((Number) obj1).doubleValue() == ((Number) obj2).doubleValue();
        // Non-numbers, and any number paired with a non-number, fall back to equals of the first
        // argument; for example the String "3" never equals the number 3.
        return obj1.equals(obj2);
    }
}
