// Stand-in for Bukkit's entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible, gravity = true;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		location.getWorld().getEntities().add(this);
	}

	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Returns nothing and cannot fail; Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location location) { this.location = location.clone(); }
	public void remove() { getWorld().getEntities().remove(this); }
	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }
	public boolean isCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }
	public boolean hasGravity() { return gravity; }
	public void setGravity(boolean gravity) { this.gravity = gravity; }
}
