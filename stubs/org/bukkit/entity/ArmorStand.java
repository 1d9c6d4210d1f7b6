// Stand-in for Bukkit's armor stand, with the game's defaults.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.EulerAngle;

public class ArmorStand extends Entity {

	private EulerAngle headPose = new EulerAngle(0, 0, 0);
	private boolean basePlate = true, visible = true, small, marker;

	/**
	 * Constructing one puts it in the world; in Bukkit ArmorStand is an interface.
	 */
	public ArmorStand(Location location) { super(EntityType.ARMOR_STAND, location); }

	public EulerAngle getHeadPose() { return headPose; }
	public void setHeadPose(EulerAngle headPose) { this.headPose = headPose; }
	public boolean hasBasePlate() { return basePlate; }
	public void setBasePlate(boolean basePlate) { this.basePlate = basePlate; }
	public boolean isVisible() { return visible; }
	public void setVisible(boolean visible) { this.visible = visible; }
	public boolean isSmall() { return small; }
	public void setSmall(boolean small) { this.small = small; }
	public boolean isMarker() { return marker; }
	public void setMarker(boolean marker) { this.marker = marker; }
}
