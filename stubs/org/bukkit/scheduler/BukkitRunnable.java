// Stand-in for Bukkit's scheduled task, run on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private long wait, period;

	public static void tick() {
		List<BukkitRunnable> tasks = Bukkit.getServer().tasks;
		for (BukkitRunnable task : new ArrayList<>(tasks))
			if (--task.wait <= 0) {
				task.run();
				task.wait = task.period;
				if (task.period == 0)
					tasks.remove(task);
			}
	}

	public void runTask(JavaPlugin plugin) { runTaskTimer(plugin, 1, 0); }
	public void cancel() { Bukkit.getServer().tasks.remove(this); }

	/**
	 * Scheduling twice is allowed here; Bukkit's BukkitRunnable throws IllegalStateException.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.wait = delay;
		this.period = period;
		Bukkit.getServer().tasks.add(this);
	}
}
