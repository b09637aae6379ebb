/*
 * Carries one click on a plugin menu from GUIManager's listener to listeners of this event: the
 * menu's ID, the slot within that menu counted from 0, and who clicked.
 */
package vb.$plotguiplus;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired by GUIManager when a player clicks a slot of one of the plugin's menus.
 */
public class GUIClickEvent extends Event {
    /**
     * Shared by all instances and returned by both getHandlers and the static getHandlerList, the
     * pair Bukkit requires of every event class.
     */
    private static final HandlerList handlers = new HandlerList();
    private final String id;
    private final int slot;
    private final HumanEntity whoClicked;

    public GUIClickEvent(String id, int slot, HumanEntity whoClicked) {
        this.id = id;
        this.slot = slot;
        this.whoClicked = whoClicked;
    }

    /** The ID of the menu clicked. */
    public String getID() {
        return id;
    }

    /** The slot number in that menu. */
    public int getSlot() {
        return slot;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
