/*
 * Maps menu IDs to builders in one shared instance. open runs a builder for the player, and
 * onInventoryClick, once registered as a listener, spots menus by their GUIIdentifier holder and
 * re-fires their clicks as GUIClickEvent.
 */
package vb.$plotguiplus;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

/**
 * Keeps one builder per menu ID, opens menus for players and turns clicks in them into
 * GUIClickEvents.
 */
public class GUIManager implements Listener {
    private static final GUIManager instance = new GUIManager();
    private final Map<String, Function<Player, Inventory>> builders = new HashMap<>();

    public static GUIManager getInstance() {
        return instance;
    }

    /** The builder gets the viewing player and returns the menu's inventory. */
    public void register(String id, Function<Player, Inventory> builder) {
        // A second register with the same ID replaces the earlier builder.
        builders.put(id, builder);
    }

    /** Builds the menu anew for this player, so config and placeholders are read at each opening. */
    public void open(String id, Player player) {
        // An ID with no builder gives null from the map, and so a NullPointerException here.
        player.openInventory(builders.get(id).apply(player));
    }

    /**
     * While one of the menus is open every click is cancelled, so no item is taken out of it. Only
     * a click on the menu itself, not on the player's own inventory below it, fires GUIClickEvent.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Inventories of other holders are left alone, and their clicks are not cancelled.
        if (!(event.getInventory().getHolder() instanceof GUIIdentifier identifier)) {
            return;
        }
        event.setCancelled(true);
        // Identity check: a menu-slot click carries the top inventory object itself.
        if (event.getClickedInventory() != event.getInventory()) {
            return;
        }
        Bukkit.getPluginManager().callEvent(new GUIClickEvent(identifier.getID(), event.getSlot(), event.getWhoClicked()));
    }
}
