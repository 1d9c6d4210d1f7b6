/*
 * Spawns an armor stand at the given location by asking that location's world, with no further
 * setup.
 */
package com.gallerex.flamingo.hologram.nms;

import com.gallerex.flamingo.Flamingo;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class NMSWrapper {

	private Flamingo plugin;

	public NMSWrapper(Flamingo plugin) {
		this.plugin = plugin;
	}

	public ArmorStand getArmorStand(Location loc) {
		return loc.getWorld().spawn(loc, ArmorStand.class);
	}
}
