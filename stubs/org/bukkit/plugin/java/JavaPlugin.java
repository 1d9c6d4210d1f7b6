// Stand-in for Bukkit's base class of a plug-in.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public class JavaPlugin {

	public Server getServer() { return Bukkit.getServer(); }
	public void onEnable() {}
}
