// Stand-in for the Bukkit server API's Plugin.
package org.bukkit.plugin;

public interface Plugin {
}
