/*
 * Runs the plug-in on the stub server and checks its floating damage numbers and its helpers. Each
 * test starts a fresh server with one world and one player at (0,64,0) facing +z, then fires
 * damage events through the plug-in manager. call finds the armor stand an event added by
 * comparing entity counts, and life ticks the scheduler until that stand leaves, recording its
 * name each tick. Colour state carries over between hits, so assertCycle accepts names that follow
 * a tier's colours from any starting point.
 */
package com.gallerex.flamingo;

import static org.bukkit.entity.EntityType.*;
import static org.junit.Assert.*;

import com.gallerex.flamingo.hologram.Hologram;
import com.gallerex.flamingo.hologram.nms.ArmorStand_16;
import com.gallerex.flamingo.util.ActionBarAPI;
import com.gallerex.flamingo.util.HeadUtil;

import java.util.*;
import java.util.stream.IntStream;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Before;
import org.junit.Test;

public class FlamingoTest {

	private Server server;
	private World world;
	private Player player;
	private Location target;

	@Before
	public void start() throws Exception {
		start("1.16.5");
	}

	/** As the start does; the target stands 5 blocks away, off the player's line of sight. */
	private void start(String version) throws Exception {
		server = Server.start(version);
		world = server.worlds.get(0);
		player = server.players.get(0);
		target = new Location(world, 3, 64, 4, 0, 0);
	}

	private EntityDamageByEntityEvent hit(Entity damager, EntityType type, double damage) {
		// The victim joins the world when hit runs, before call counts entities, so it is never
		// taken for the stand.
		return new EntityDamageByEntityEvent(damager, new Entity(type, target), damage);
	}

	/** The number stand that the event spawned, or null. */
	private ArmorStand call(EntityDamageByEntityEvent event) throws Exception {
		int count = world.getEntities().size();
		server.getPluginManager().callEvent(event);
		// The stub world appends new entities at the end, so the first one past the old count is
		// the newest; if that is not an armor stand, the cast throws.
		return world.getEntities().size() > count ? (ArmorStand) world.getEntities().get(count) : null;
	}

	/** Ticks until the stand is gone, checking its rise. */
	private List<String> life(ArmorStand stand) {
		double y = stand.getLocation().getY();
		List<String> names = new ArrayList<>();
		// names.size() equals the ticks run so far, so after three ticks y must be the start plus
		// 0.15.
		while (world.getEntities().contains(stand)) {
			BukkitRunnable.tick();
			names.add(stand.getCustomName());
			assertEquals(y + 0.05 * names.size(), stand.getLocation().getY(), 1e-9);
		}
		return names;
	}

	/** The names follow the colours' cycle from some point, as the colour state is shared. */
	private static void assertCycle(String[] colors, String text, List<String> names) {
		// For start k, name j must be colour (k+j) mod length, with '&' shown as '§', then text:
		// with three colours and k=2, names run 2,0,1,2. An empty names list passes; an empty
		// colour array fails.
		assertTrue(names.toString(), IntStream.range(0, colors.length).anyMatch(k -> IntStream.range(0, names.size())
				.allMatch(j -> names.get(j).equals(colors[(k + j) % colors.length].replace('&', '§') + text))));
	}

	@Test
	public void hitShowsRisingNumber() throws Exception {
		ArmorStand stand = call(hit(player, ZOMBIE, 30));
		assertTrue(stand.isSmall() && stand.isMarker() && stand.isCustomNameVisible());
		assertFalse(stand.isVisible() || stand.hasBasePlate() || stand.hasGravity());
		// (0,65,5) lies 5 blocks along the player's look line (yaw 0 faces +z), the target's
		// distance, and one block up, not above the target at (3,64,4).
		Location spot = new Location(world, 0, 65, 5, 0, 0);
		assertEquals(0, stand.getLocation().distance(spot), 1e-9);
		List<String> names = life(stand);
		// 60 ticks is three seconds at 20 per second, a rise of 60 × 0.05 = 3 blocks.
		assertEquals(60, names.size());
		assertCycle(Hologram.Color.MEDIUM.getColors(), "30", names);

		stand = call(hit(new Projectile(player.getLocation(), player), ZOMBIE, 30));
		assertEquals(0, stand.getLocation().distance(spot), 1e-9);
	}

	@Test
	public void leftOverStandsAreClearedAfterTenMinutes() {
		ArmorStand left = ArmorStand_16.createHoloData(target, "5");
		ArmorStand ordinary = new ArmorStand(target);
		// 12000 ticks is ten minutes; the stand must outlast exactly that many and be gone on the
		// next, while a stand not made by createHoloData stays.
		for (int i = 0; i < 12000; i++)
			BukkitRunnable.tick();
		assertTrue(world.getEntities().contains(left));
		BukkitRunnable.tick();
		assertFalse(world.getEntities().contains(left));
		assertTrue(world.getEntities().contains(ordinary));
	}

	@Test
	public void headCarriesTheSkinTexture() {
		SkullMeta meta = (SkullMeta) HeadUtil.createHead("http://skins/a").getItemMeta();
		String texture = meta.getProfile().getProperties().get("textures").getValue();
		assertEquals("{textures:{SKIN:{url:\"http://skins/a\"}}}", new String(Base64.getDecoder().decode(texture)));
	}

	@Test(expected = UnsupportedOperationException.class)
	public void textureOnAnItemThatIsNoHeadThrows() {
		HeadUtil.addTexture(new ItemStack(Material.STONE), "http://skins/a");
	}

	@Test
	public void actionBarReachesEveryOnlinePlayer() {
		Player other = new Player(target);
		server.players.add(other);
		ActionBarAPI.sendActionBarToAllPlayers("Hello");
		assertTrue(player.actionBar.endsWith("Hello") && other.actionBar.endsWith("Hello"));
	}

	@Test
	public void damageTiersAtStrictBounds() throws Exception {
		double[] bounds = { 9, 23, 43, 70, 100 };
		Hologram.Color[] tiers = Hologram.Color.values();
		for (int i = 0; i < bounds.length; i++)
			for (int above = 0; above < 2; above++) {
				// Damage exactly on bound i must use tier i, and bound + 0.4 tier i+1: 9 is tier
				// 0, 9.4 is tier 1 yet shows "9", since Math.round(9.4) is 9; 100.4 needs a sixth
				// tier.
				double damage = bounds[i] + above * 0.4;
				assertCycle(tiers[i + above].getColors(), "" + Math.round(damage), life(call(hit(player, ZOMBIE, damage))));
			}
	}

	@Test
	public void ignoredHitsShowNoNumber() throws Exception {
		// Expects no stand for a cancelled event, a non-player damager, an arrow without shooter,
		// a victim in an unlisted world, frames, stands, boats, minecarts or zero damage.
		EntityDamageByEntityEvent cancelled = hit(player, ZOMBIE, 30);
		cancelled.setCancelled(true);
		assertNull(call(cancelled));
		assertNull(call(hit(new Entity(ZOMBIE, target), ZOMBIE, 30)));
		assertNull(call(hit(new Projectile(target, null), ZOMBIE, 30)));
		assertNull(call(new EntityDamageByEntityEvent(player, new Entity(ZOMBIE, new Location(new World(), 3, 64, 4, 0, 0)), 30)));
		for (EntityType type : new EntityType[] { ITEM_FRAME, ARMOR_STAND, BOAT, MINECART })
			assertNull(call(hit(player, type, 30)));
		assertNull(call(hit(player, ZOMBIE, 0)));
	}

	@Test
	public void heightsByType() throws Exception {
		EntityType[] types = { SPIDER, SLIME, PIG, SHEEP, COW, CHICKEN, ZOMBIE };
		double[] heights = { 0.8, 1.0, 0.1, 0.1, 0.1, 0.1, 1.0 };
		for (int i = 0; i < types.length; i++)
			assertEquals(types[i].name(), 64 + heights[i], call(hit(player, types[i], 5)).getLocation().getY(), 1e-9);
	}

	@Test
	public void serverVersionRules() throws Exception {
		assertEquals(Flamingo.ServerVersion.V1_16, Flamingo.getInstance().getServerVersion());
		// Each start replaces the server; a full 1.8.8 version string must be recognised and give
		// non-marker stands, and 1.7.10 no version.
		start("git-Spigot (MC: 1.8.8)");
		assertFalse(call(hit(player, ZOMBIE, 5)).isMarker());
		start("1.7.10");
		assertNull(Flamingo.getInstance().getServerVersion());
	}

	@Test
	public void extremeCyclesAllItsColours() {
		List<String> seen = new ArrayList<>();
		for (int i = 0; i < 48; i++)
			seen.add(Hologram.Color.EXTREME.nextColor().replace('&', '§'));
		assertCycle(Hologram.Color.EXTREME.getColors(), "", seen);
	}
}
