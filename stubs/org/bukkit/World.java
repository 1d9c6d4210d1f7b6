// Stand-in for a Minecraft world: the list of its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<>();

	public List<Entity> getEntities() { return entities; }
	public <T extends Entity> T spawn(Location location, Class<T> type) { return type.cast(new ArmorStand(location)); }
}
