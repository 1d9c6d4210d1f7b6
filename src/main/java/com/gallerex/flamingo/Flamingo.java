/*
 * Main plugin class, which shows floating damage numbers on hologram armor stands. On enable it
 * stores a static instance and reads the server version. It then builds the NMSWrapper, schedules
 * a repeating sweep that removes armor stands matching a fixed hologram signature, and registers
 * SimpleListener. The version field is assigned before the wrapper and listener are created, so
 * getServerVersion already returns it when they run.
 */
package com.gallerex.flamingo;

import com.gallerex.flamingo.eventmanager.SimpleListener;
import com.gallerex.flamingo.hologram.nms.NMSWrapper;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Flamingo extends JavaPlugin {

	/**
	 * Set in onEnable and never cleared in onDisable, so getInstance returns null before enabling.
	 */
	private static Flamingo instance;
	private NMSWrapper NMS;

	public void onEnable() {
		instance = this;
		this.srvversion = this.checkVersion();

		this.NMS = new NMSWrapper(this);

		// Periodically remove leftover hologram armor stands, recognised by their marker head pose
		new BukkitRunnable() {

			// Runs on the main thread every 12000 ticks (10 minutes at 20 ticks per second),
			// starting after the same delay.
			public void run() {
				for (World w : Bukkit.getWorlds()) {
					for (Entity e : w.getEntities()) {
						if (e.getType() != EntityType.ARMOR_STAND)
							continue;
						// The cast cannot fail because non-armor-stand entities were skipped
						// above.
						final ArmorStand arm = (ArmorStand) e;
						// A stand is removed only if every test holds. The head pose must equal
						// all three values exactly, because these are plain double comparisons
						// with no tolerance.
						if (arm.getCustomName() != null
								&& arm.isCustomNameVisible() && arm.isSmall()
								&& arm.hasGravity() == false
								&& arm.hasBasePlate() == false
								&& arm.isVisible() == false
								&& arm.getHeadPose().getX() == 21.0D
								&& arm.getHeadPose().getY() == 13.0D
								&& arm.getHeadPose().getZ() == 32.0D) {
							// Removal waits for the next tick, after the scan.
							new BukkitRunnable() {
								public void run() {
									arm.remove();
								}
							}.runTask(Flamingo.this);
						}
					}
				}
			}
		}.runTaskTimer(this, 12000L, 12000L);
		this.getServer().getPluginManager()
				.registerEvents(new SimpleListener(this), this);
	}

	public void onDisable() {

	}

	public static Flamingo getInstance() {
		return instance;
	}

	public enum ServerVersion {
		V1_8, V1_9, V1_10, V1_11, V1_12, V1_13, V1_14, V1_15, V1_16, V1_17;
	}

	public ServerVersion srvversion;

	/**
	 * Tests substrings in ascending order and returns the first match. For example, a version
	 * string containing "1.12.2" fails the 1.8 to 1.11 checks and yields V1_12.
	 */
	private ServerVersion checkVersion() {
		String ver = Bukkit.getServer().getVersion();
		if (ver.contains("1.8"))
			return ServerVersion.V1_8;
		if (ver.contains("1.9"))
			return ServerVersion.V1_9;
		if (ver.contains("1.10"))
			return ServerVersion.V1_10;
		if (ver.contains("1.11"))
			return ServerVersion.V1_11;
		if (ver.contains("1.12"))
			return ServerVersion.V1_12;
		if (ver.contains("1.13"))
			return ServerVersion.V1_13;
		if (ver.contains("1.14"))
			return ServerVersion.V1_14;
		if (ver.contains("1.15"))
			return ServerVersion.V1_15;
		if (ver.contains("1.16"))
			return ServerVersion.V1_16;
		if (ver.contains("1.17"))
			return ServerVersion.V1_17;
		// Reached when no listed version appears in the string, so srvversion and getServerVersion
		// are then null.
		return null;
	}

	public ServerVersion getServerVersion() {
		return this.srvversion;
	}

	public NMSWrapper getNMS() {
		return this.NMS;
	}
}
