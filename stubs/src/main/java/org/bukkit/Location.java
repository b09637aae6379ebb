// Stand-in for the Bukkit server API's Location: the server stand-in has no world, so it holds nothing.
package org.bukkit;

public class Location {
}
