// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() { return server; }
	public static String getVersion() { return server.getVersion(); }
	/**
	 * Returns a List; Bukkit declares a Collection.
	 */
	public static List<Player> getOnlinePlayers() { return server.players; }
	public static List<World> getWorlds() { return server.worlds; }
}
