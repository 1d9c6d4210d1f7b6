// Stand-in for Bukkit's item and block types.
package org.bukkit;

public enum Material {
	PLAYER_HEAD, STONE;

	public static Material getMaterial(String name) {
		for (Material m : values())
			if (m.name().equals(name))
				return m;
		return null;
	}
}
