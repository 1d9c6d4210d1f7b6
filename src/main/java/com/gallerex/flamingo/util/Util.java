/*
 * Turns '&'-prefixed colour codes into Minecraft's section-sign codes.
 */
package com.gallerex.flamingo.util;

import net.md_5.bungee.api.ChatColor;

public class Util {

	public static String TransColor(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
