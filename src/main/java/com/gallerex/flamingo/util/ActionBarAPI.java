/*
 * Static wrappers that send an action bar message through ActionBar to one player or to each
 * online player in turn.
 */
package com.gallerex.flamingo.util;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public final class ActionBarAPI {
	
	public static final void sendActionBar(Player player, String message) {
		ActionBar.sendActionBar(player, message);
	}
	
	public static final void sendActionBarToAllPlayers(String message) {
		sendActionBarToAllPlayers(message, -1);
	}
	
	public static final void sendActionBarToAllPlayers(String message, int duration) {
		for (Player p : Bukkit.getOnlinePlayers())
			sendActionBar(p, message);
	}
}
