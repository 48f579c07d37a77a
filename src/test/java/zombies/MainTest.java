/*
 * Drives the plug-in through a new Host with players Steve and Alex, typing console and player
 * lines and ticking the scheduler with "wait" lines, then checks what was printed and which mobs
 * stand in the world. Output goes to a buffer swapped in before each test, so said() searches
 * everything printed since the test began.
 */
package zombies;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.*;

import standin.Host;

public class MainTest {

	PrintStream stdout = System.out;
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Host host;

	@Before
	public void start() throws Exception
	{
		// Set before the Host is built, so the plug-in's own start-up output is captured too.
		System.setOut(new PrintStream(out, true));
		host = new Host("Steve", "Alex");
	}

	@After
	public void restore() { System.setOut(stdout); }

	// true when the lines printed so far hold these texts, in this order
	boolean said(String... texts) { return out.toString().matches("(?s).*\\Q" + String.join("\\E.*\\Q", texts) + "\\E.*"); }

	void type(String... lines) throws Exception
	{
		for(String line : lines) host.type(line);
	}

	// "TYPE name=count" (" hidden" where the name is not shown) of the mobs in the world; each must stand within radius of x, z, and each unnamed zombie on the ground
	String mobs(double x, double z, double radius)
	{
		Map<String, Integer> seen = new TreeMap<>();
		for(Entity e : host.world.getEntities())
		{
			if(e instanceof Player) continue;
			Location l = e.getLocation();
			if(e instanceof Zombie && e.getCustomName() == null) assertTrue(l.getY() == 64);
			assertTrue(Math.abs(l.getX() - x) <= radius && Math.abs(l.getZ() - z) <= radius);
			seen.merge(e.getType() + " " + e.getCustomName() + (e.isCustomNameVisible() ? "" : " hidden"), 1, Integer::sum);
		}
		return seen.toString();
	}

	@Test
	public void szstartSpawnsAroundThePlayerEachSecond() throws Exception
	{
		// Missing and non-number arguments must only print messages and start nothing, as the
		// empty world after a second shows.
		type("Steve /szstart 5", "Steve /szstart x 2", "Steve /szstart 5 x", "wait 1");
		assertTrue(said("Usage: /szstart", "<radius> must be", "<zombies per second> must be"));
		assertEquals("{}", mobs(0, 0, 5));
		// Two zombies a second for two seconds gives the four expected.
		type("Steve /szstart 5 2", "wait 2");
		assertEquals("{ZOMBIE null hidden=4}", mobs(0, 0, 5));
	}

	@Test
	public void szspawnSpawnsAroundTheTarget() throws Exception
	{
		host.server.getPlayer("Alex").teleport(new Location(host.world, 100, 65, 100));
		type("/szspawn Nobody 3", "/szspawn Alex", "/szspawn Alex x", "wait 1");
		assertTrue(said("Offline!", "Usage: /szspawn", "must me a number"));
		assertEquals("{}", mobs(100, 100, 10));
		// Lower-case "alex" still finds Alex, as player lookup ignores case.
		type("Steve /szspawn alex 3", "wait 1");
		assertEquals("{ZOMBIE null hidden=3}", mobs(100, 100, 10));
	}

	@Test
	public void szstopEndsEverySpawningTask() throws Exception
	{
		// After one second the start and spawn tasks have made one zombie each and szmob two
		// spiders; the two seconds after /szstop must add none.
		type("Steve /szstart 5 1", "/szspawn Alex 1", "Steve /szmob spider Sid", "wait 1", "/szstop", "wait 2");
		assertTrue(said("[Console] ", "Stopped Spawning Zombies!"));
		assertEquals("{SPIDER Sid=2, ZOMBIE null hidden=2}", mobs(0, 0, 10));
	}

	@Test
	public void szinfoTellsWhoMadeIt() throws Exception
	{
		type("Steve /szinfo");
		assertTrue(said("[Steve] ", "Plugin Made by ExampleAuthor", "YouTube", "Skype", "Thank for using SpawnZombies"));
	}

	@Test
	public void szbossSpawnsTheBossAndItsArmouredGuards() throws Exception
	{
		type("Steve /szboss");
		assertTrue(said("[Broadcast] ", "Boss Spawned! :O", "[Alex] ", "Boss Spawned! :O"));
		assertEquals("{ZOMBIE Defender=8, ZOMBIE Guard=8, ZOMBIE Non-Dead Warrior=8, ZOMBIE Paladin=8, ZOMBIE \u00A77* \u00A7l\u00A74Boss\u00A7r\u00A77 *=1}", mobs(0, 0, 5));
		// TreeSet merges the eight of each kind, so four entries prove every guard of one name
		// wears the same set.
		Set<String> worn = new TreeSet<>();
		for(Entity e : host.world.getEntities())
		{
			EntityEquipment q = e instanceof Zombie ? ((Zombie) e).getEquipment() : null;
			if(q != null && q.getHelmet() != null) worn.add(e.getCustomName() + " " + q.getHelmet().getType() + " " + q.getChestplate().getType() + " " + q.getLeggings().getType() + " " + q.getBoots().getType());
		}
		assertEquals("[Defender GOLD_HELMET GOLD_CHESTPLATE GOLD_LEGGINGS GOLD_BOOTS, Guard IRON_HELMET IRON_CHESTPLATE IRON_LEGGINGS IRON_BOOTS, Non-Dead Warrior CHAINMAIL_HELMET CHAINMAIL_CHESTPLATE CHAINMAIL_LEGGINGS CHAINMAIL_BOOTS, Paladin DIAMOND_HELMET DIAMOND_CHESTPLATE DIAMOND_LEGGINGS DIAMOND_BOOTS]", worn.toString());
		// Steve and Alex fill the first two places, so index 2 is the first mob spawned, which
		// must be the boss.
		Zombie boss = (Zombie) host.world.getEntities().get(2);
		assertTrue(boss.getMaxHealth() == 500 && boss.getHealth() == 500 && boss.getLocation().getY() == 65);
		for(PotionEffectType t : PotionEffectType.values()) assertTrue(boss.hasPotionEffect(t));
	}

	@Test
	public void szkillRemovesOnlyZombies() throws Exception
	{
		// One mob of every spawnable type lands at 3, 64, 3; with the two players that makes six
		// entities, and only the zombie must go.
		for(EntityType t : EntityType.values()) if(t != EntityType.PLAYER) host.world.spawnEntity(new Location(host.world, 3, 64, 3), t);
		type("Steve /szkill");
		assertEquals("{CREEPER null hidden=1, SKELETON null hidden=1, SPIDER null hidden=1}", mobs(0, 0, 5));
		assertEquals(5, host.world.getEntities().size());
	}

	@Test
	public void szmobSpawnsNamedMobsEachSecond() throws Exception
	{
		// The first line lacks a name and must only print usage; over ten seconds zombies,
		// skeletons and spiders come two a second and creepers one.
		type("Steve /szmob zombie", "Steve /szmob zombie Zed", "Steve /szmob skeleton Sam", "Steve /szmob creeper Cal", "Steve /szmob spider Sid", "wait 10");
		assertTrue(said("Mob types aviable: zombie, skeleton, spider, creeper", "Usage: /szmob <mobtype> <mobname>"));
		assertEquals("{CREEPER Cal=10, SKELETON Sam=20, SPIDER Sid=20, ZOMBIE Zed=20}", mobs(0, 0, 10));
	}

	String corners()
	{
		Cuboid c = ((Main) host.plugin).cuboid;
		assertSame(host.world, c.pos1.getWorld());
		return String.format("%.1f %.1f %.1f, %.1f %.1f %.1f", c.pos1.getX(), c.pos1.getY(), c.pos1.getZ(), c.pos2.getX(), c.pos2.getY(), c.pos2.getZ());
	}

	@Test
	public void blazeRodClicksSelectTwoCornersAheadOfThePlayer() throws Exception
	{
		Player steve = host.server.getPlayer("Steve");
		// Facing yaw 90, getDirection gives (-1, 0, 0), so a corner 10 blocks ahead of x 100 lands
		// at x 90; from x 50 it lands at 40.
		steve.teleport(new Location(host.world, 100, 65, -40, 90, 0));
		type("Steve left");
		steve.teleport(new Location(host.world, 50, 65, -40, 90, 0));
		type("Steve right");
		assertEquals("90.0 65.0 -40.0, 40.0 65.0 -40.0", corners());
		// Clicks holding anything but a blaze rod, or nothing, must leave both corners as they
		// were.
		host.server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_BLOCK, new ItemStack(Material.IRON_HELMET)));
		host.server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, null));
		assertEquals("90.0 65.0 -40.0, 40.0 65.0 -40.0", corners());
	}

	@Test
	public void loadsFromPluginYmlAndTakesEveryDeclaredCommand() throws Exception
	{
		File config = new File("plugins/SpawnZombies/config.yml");
		config.delete();
		// Clears the first Host's output, so "Enabled!" below can only come from the Host that
		// main builds.
		out.reset();
		// Each line comes from the console; szfoo is not declared in plugin.yml, so Host answers
		// Unknown command.
		System.setIn(new ByteArrayInputStream("/szspawn\n/szstart\n/szstop\n/szinfo\n/szboss\n/szkill\n/szmob\n/szfoo\n".getBytes()));
		// With no arguments Host makes only Steve, and main calls onDisable once input ends,
		// giving Disabled!
		Host.main(new String[0]);
		assertTrue(config.exists());
		assertTrue(said("Enabled!", "Usage: /szspawn", "a player", "Stopped Spawning", "a player", "a player", "a player", "a player", "Unknown command", "Disabled!"));
	}
}
