/*
 * Listens for entity damage caused by a player, or by a projectile a player shot. It places a
 * Hologram showing the rounded damage, colored by damage band. The position is the point along the
 * player's look direction at the target's distance, raised by a height chosen per entity type.
 * Cancelled events, cross-world hits and certain entity types produce nothing.
 */
package com.gallerex.flamingo.eventmanager;

import com.gallerex.flamingo.Flamingo;
import com.gallerex.flamingo.hologram.Hologram;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class SimpleListener implements Listener {

	private Flamingo plugin;

	public SimpleListener(Flamingo plugin) {
		this.plugin = plugin;
	}

	@EventHandler
	public void onHologramDmg(EntityDamageByEntityEvent e) {
		if (e.isCancelled())
			return;
		if (e.getDamager().getType() != EntityType.PLAYER
				&& !(e.getDamager() instanceof Projectile))
			return;
		// By the end of these checks p is non-null. Any other damager has already returned above
		// or in the shooter check.
		Player p = null;
		if (e.getDamager().getType() == EntityType.PLAYER) {
			p = (Player) e.getDamager();
		}
		if (e.getDamager() instanceof Projectile) {
			Projectile pp = (Projectile) e.getDamager();
			if (!(pp.getShooter() instanceof Player))
				return;
			p = (Player) pp.getShooter();
		}
		// Location.distance below requires both locations to be in one world.
		if (e.getEntity().getLocation().getWorld() != e.getDamager()
				.getWorld())
			return;
		// For example, a player at (0,64,0) looking along +X and hitting a target 4 blocks away
		// gives (4,64,0). The default height then lifts this to y 65.
		Location l = p
				.getLocation()
				.add(p.getLocation()
						.getDirection()
						.multiply(
								e.getEntity().getLocation()
										.distance(p.getLocation())));
		double height = 0.0D;
		// Item frames, armor stands, boats and minecarts return without a hologram.
		switch (e.getEntity().getType()) {
		case ITEM_FRAME:
		case ARMOR_STAND:
		case BOAT:
		case MINECART:
			return;
		case SPIDER:
			height = 0.8D;
			break;
		case SLIME:
			height = 1.0D;
			break;
		case PIG:
			height = 0.1D;
			break;
		case SHEEP:
			height = 0.1D;
			break;
		case COW:
			height = 0.1D;
			break;
		case CHICKEN:
			height = 0.1D;
			break;
		default:
			height = 1.0D;
		}

		if (height <= 0.0D)
			return;
		if (height > 0.0D) {
			l.setY(l.getY() + height);
		}
		// Rounded to a whole number, so 12.6 becomes "13".
		String dmg = Math.round(e.getDamage()) + "";
		// Bands compare the unrounded damage with strict greater-than, so 9.4 shows "9" in FAIR. A
		// hit of exactly 43.0 is MEDIUM, and damage of 0 or less creates no hologram.
		if (e.getDamage() > 100.0D) {
			new Hologram(l, 60L, dmg, Hologram.Color.EXTREME);
		} else if (e.getDamage() > 70.0D) {
			new Hologram(l, 60L, dmg, Hologram.Color.VERY_HIGH);
		} else if (e.getDamage() > 43.0D) {
			new Hologram(l, 60L, dmg, Hologram.Color.HIGH);
		} else if (e.getDamage() > 23.0D) {
			new Hologram(l, 60L, dmg, Hologram.Color.MEDIUM);
		} else if (e.getDamage() > 9.0D) {
			new Hologram(l, 60L, dmg, Hologram.Color.FAIR);
		} else if (e.getDamage() > 0.0D)
			new Hologram(l, 60L, dmg, Hologram.Color.LOW);
	}
}
