/*
 * Marks an inventory as a plugin menu and carries the ID its builder was registered under, so
 * GUIManager can tell menu clicks from others and report which menu was clicked.
 */
package vb.$plotguiplus;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

/**
 * The holder of every menu inventory: it marks the inventory as one of the plugin's menus and
 * carries that menu's ID.
 */
public class GUIIdentifier implements InventoryHolder {
    private final String id;

    public GUIIdentifier(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    /**
     * A menu's inventory is built anew each time it opens, so the identifier keeps none and
     * returns null.
     */
    @Override
    public Inventory getInventory() {
        return null;
    }
}
