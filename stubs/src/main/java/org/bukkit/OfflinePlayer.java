// Stand-in for the Bukkit server API's OfflinePlayer.
package org.bukkit;

public interface OfflinePlayer {
    String getName();
}
