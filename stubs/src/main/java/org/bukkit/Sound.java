// Stand-in for the Bukkit server API's Sound: only the sounds the plugin plays.
package org.bukkit;

public enum Sound {
    BLOCK_ENDER_CHEST_OPEN,
    BLOCK_NOTE_BLOCK_BELL,
    ENTITY_VILLAGER_TRADE
}
