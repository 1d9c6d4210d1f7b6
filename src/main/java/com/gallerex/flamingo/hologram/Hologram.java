/*
 * Spawns floating text that rises and changes color each tick until its lifetime ends. The
 * constructor builds a label stand through ArmorStand_16, then a repeating task renames it with
 * the next code from its Color, moves it up and removes it after the given number of runs. Color
 * keeps its cycle index on the enum constant, so all holograms using one constant advance a single
 * shared cursor.
 */
package com.gallerex.flamingo.hologram;

import com.gallerex.flamingo.Flamingo;
import com.gallerex.flamingo.hologram.nms.ArmorStand_16;
import com.gallerex.flamingo.util.Util;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.scheduler.BukkitRunnable;

public class Hologram {
	
	public static enum Color {
		LOW("&f", "&f", "&f"),
		FAIR("&f", "&e", "&e"),
		MEDIUM("&e", "&6", "&6"),
		HIGH("&6", "&c", "&c"),
		VERY_HIGH("&c", "&4", "&4"),
		EXTREME("&4", "&4", "&4", "&c", "&c", "&c", "&6", "&6", "&6", "&e", "&e", "&e", "&a", "&a", "&a", "&b", "&b", "&b", "&3", "&3", "&3", "&d", "&d", "&d");
		
		private String[] colors;
		/**
		 * Highest index nextColor reaches before wrapping; 2 fits the three codes of every
		 * constant but EXTREME.
		 */
		private int limit = 2;
		private int index = 0;
		private boolean isRainbow = false;
		
		private Color(String... colors) {
			this.colors = colors;
			if (this.toString().equalsIgnoreCase("EXTREME")) {
				isRainbow = true;
				limit = 23;
			}
		}
		
		public String nextColor() {
			String col = colors[index];
			index++;
			// For LOW, successive calls return indexes 0, 1, 2, then 0 again; EXTREME uses all 24
			// codes before wrapping.
			if (index > limit) {
				index = 0;
			}
			return col;
		}
		
		public String[] getColors() {
			return colors;
		}
	}
	
	public Hologram(Location loc, long lifetime, String txt, Hologram.Color c) {
		ArmorStand arm = ArmorStand_16.createHoloData(loc, Util.TransColor(txt));
		// Runs every tick from the next tick, lifting the text 0.05 blocks each run, and removes
		// it after lifetime runs.
		new BukkitRunnable() {
			long ticksLived = 0;
			public void run() {
				arm.setCustomName(Util.TransColor(c.nextColor() + txt));
				ticksLived += 1;
				Location newl = arm.getLocation().clone();
				newl.setY(newl.getY() + 0.05);
				arm.teleport(newl);
                if (ticksLived >= lifetime) {
                    arm.remove();
                    cancel();
                }
			}
		}.runTaskTimer(Flamingo.getInstance(), 1L, 1L);
	}
}
