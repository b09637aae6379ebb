// Stand-in for the Bukkit server API's HandlerList, which each event class keeps its own of. The
// stand-in PluginManager finds handlers by their @EventHandler methods, so this holds nothing.
package org.bukkit.event;

public class HandlerList {
}
