// Stand-in for the Minecraft server: enables the plug-in from plugin.yml, feeds it events and ticks.
package org.bukkit;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

import com.gallerex.flamingo.util.ActionBarAPI;
import com.gallerex.flamingo.util.HeadUtil;

public class Server {

	private final String version;
	private final PluginManager pluginManager = new PluginManager();
	public final List<World> worlds = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();

	public Server(String version) {
		this.version = version;
		// Replaces any earlier server, whereas Bukkit.setServer refuses a second one.
		Bukkit.server = this;
	}

	public String getVersion() { return version; }
	public PluginManager getPluginManager() { return pluginManager; }

	public static Server start(String version) throws Exception {
		Server server = new Server(version);
		World world = new World();
		server.worlds.add(world);
		server.players.add(new Player(new Location(world, 0, 64, 0, 0, 0)));
		// Reads plugin.yml as a properties file, so only flat "key: value" lines such as main are
		// understood; Bukkit parses it as YAML and calls onLoad before onEnable, which this stub
		// skips.
		Properties description = new Properties();
		try (InputStream in = Server.class.getResourceAsStream("/plugin.yml")) {
			description.load(in);
		}
		((JavaPlugin) Class.forName(description.getProperty("main")).newInstance()).onEnable();
		return server;
	}

	public static void main(String[] args) throws Exception {
		Server server = start(args[0]);
		World world = server.worlds.get(0);
		Player player = server.players.get(0);
		Entity zombie = new Entity(EntityType.ZOMBIE, new Location(world, 0, 64, 4, 0, 0));
		for (int i = 1; i < args.length; i++) {
			System.out.println("hit for " + args[i] + ":");
			server.getPluginManager().callEvent(new EntityDamageByEntityEvent(player, zombie, Double.parseDouble(args[i])));
			Entity stand = world.getEntities().get(world.getEntities().size() - 1);
			while (stand instanceof ArmorStand && world.getEntities().contains(stand)) {
				BukkitRunnable.tick();
				System.out.printf("  %s at y %.2f%n", stand.getCustomName(), stand.getLocation().getY());
			}
		}
		ActionBarAPI.sendActionBarToAllPlayers("Welcome");
		System.out.println("action bar: " + player.actionBar);
		SkullMeta head = (SkullMeta) HeadUtil.createHead("http://skins/flamingo").getItemMeta();
		System.out.println("head texture: " + head.getProfile().getProperties().get("textures").getValue());
	}
}
