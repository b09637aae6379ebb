// Stand-in for the Bukkit server API's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
    Location getLocation();

    void playSound(Location location, Sound sound, float volume, float pitch);

    /** Issues the command (without its leading slash) as this player. */
    boolean performCommand(String command);
}
