// Stand-in for the Bukkit server API's CommandSender: the console or a player.
package org.bukkit.command;

public interface CommandSender {
    String getName();
}
