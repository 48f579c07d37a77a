/*
 * A Bukkit plugin that spawns hostile mobs around players on command and records a two-corner
 * selection from blaze rod clicks. onCommand checks the command label against each supported name
 * in turn. The spawning commands schedule repeating synchronous tasks that pick random horizontal
 * offsets and place mobs at the highest block in that column. Every such task is owned by this
 * plugin, so szstop cancels all of them at once. onEnable registers the plugin as its own
 * listener, which is how PlayerInteractEvent reaches onPlayerInteract.
 */
package zombies;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

	Location randloc = null;
	/**
	 * Rebuilt from pos1 and pos2 after every blaze rod interaction, so it reflects whatever the
	 * two corners hold at that moment.
	 */
	Cuboid cuboid = null;
	/**
	 * Each corner starts with no world and is mutated in place by onPlayerInteract. A corner keeps
	 * its last value until the matching click type sets it again.
	 */
	Location pos1 = new Location(null, 0, 0, 0);
	Location pos2 = new Location(null, 0, 0, 0);
	
	public void onEnable() 
	{
		System.out.println("[SpawnZombies] successfully Enabled!");
		getServer().getPluginManager().registerEvents(this, this);
		saveConfig();
	}
	
	public void onDisable() 
	{
		System.out.println("[SpawnZombies] successfully Disabled!");
	}
	
	/**
	 * Returns true only when Integer.parseInt accepts the whole string. Values outside int range
	 * such as "3000000000", a lone "-", decimals like "2.5" and null all give false. A leading "+"
	 * or "-" with digits is accepted.
	 */
	public static boolean isInt(String s)
	{
		try 
		{
	       Integer.parseInt(s);
	       return true;
	    } 
		catch(NumberFormatException nfe)
		{
	       return false;
	    }
	}
	
	// Blaze rod selection: left click sets the first corner, right click the second
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event)
	{
		// getItem is null when the hand is empty, so this check must come before reading the item
		// type.
		if(event.getItem() !=null)
		{
			Player p = event.getPlayer();
			World w = p.getWorld();
			if(event.getItem().getType() == Material.BLAZE_ROD)
			{	
				if(event.getAction() == Action.LEFT_CLICK_BLOCK)
				{
					// Each pass overwrites pos1, so only the last pass (i = 10) survives. The
					// corner ends up 10 blocks along the player's look direction from the player's
					// location, not at the clicked block. For example, a player at x=0 looking
					// straight along +x gets pos1.x = 10.
					for(int i = 0; i<=10; i++)
					{
						double x = p.getLocation().getDirection().normalize().multiply(i).getX();
						double y = p.getLocation().getDirection().normalize().multiply(i).getY();
						double z = p.getLocation().getDirection().normalize().multiply(i).getZ();
						pos1.setWorld(w);
						pos1.setX(p.getLocation().getX() + x);
						pos1.setY(p.getLocation().getY() + y);
						pos1.setZ(p.getLocation().getZ() + z);
					}
				}
				// Uses the same 10-block projection as the left click, but stores it in pos2.
				if(event.getAction() == Action.RIGHT_CLICK_BLOCK)
				{
					for(int i = 0; i<=10; i++)
					{
						double x = p.getLocation().getDirection().normalize().multiply(i).getX();
						double y = p.getLocation().getDirection().normalize().multiply(i).getY();
						double z = p.getLocation().getDirection().normalize().multiply(i).getZ();
						pos2.setWorld(w);
						pos2.setX(p.getLocation().getX() + x);
						pos2.setY(p.getLocation().getY() + y);
						pos2.setZ(p.getLocation().getZ() + z);
					}
				}
				// Runs for any blaze rod interaction, including clicks in the air. Until both
				// click types have been used, one corner still holds its initial world-less
				// position.
				cuboid = new Cuboid(pos1, pos2);
			}
		}
	}
	
	public boolean onCommand(final CommandSender sender, Command cmd, String CommandLabel, final String[] args) 
	{
		if(CommandLabel.equalsIgnoreCase("szspawn"))
		{
			// args[0] is the target player's name and args[1] the number of zombies per run.
			if(args.length == 2)
			{
				// Looks up an online player by that name; a null result means no match, which
				// leads to the offline message below.
				final Player target = Bukkit.getPlayer(args[0]);
				if(target != null && target.isOnline())
				{
					if(isInt(args[1]))
					{
						target.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Spawning Zombies around You!");
						// A delay of 0 and a period of 20 ticks spawn one batch immediately, then
						// one per second at the normal 20 ticks per second, until szstop cancels
						// it. The task holds the target reference and reads its location on each
						// run, so spawns follow the player as they move. args[1] is parsed again
						// on every loop check.
						Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
							public void run() {	
								for (int i = 0; i < Integer.valueOf(args[1]); i++) 
								{
									World world = target.getWorld();
									Location loc = new Location(target.getLocation().getWorld(), target.getLocation().getX(), target.getLocation().getY(), target.getLocation().getZ());
									// random offset of up to 10 blocks on each horizontal axis
									loc.setX(loc.getX() + Math.random() * 10 * 2 - 10);
									loc.setZ(loc.getZ() + Math.random() * 10 * 2 - 10);
									// Y comes from the world's highest block in the offset column
									// rather than the target's height, so a target underground
									// still gets zombies placed at the surface above.
									loc.setY(world.getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
									world.spawnEntity(loc, EntityType.ZOMBIE);
								}
								
							}
						},0L , 20L);
					}
					else if(!isInt(args[1]))
					{
						sender.sendMessage(ChatColor.GREEN + "Variable <zombies per second> must me a number!");
					}
				}
				else if(target == null || !target.isOnline())
				{
					sender.sendMessage(ChatColor.RED + "The target is Offline!");
				}
			}
			else if(args.length != 2)
			{
				sender.sendMessage(ChatColor.GREEN + "Usage: /szspawn <target> <zombies per second>");
			}
		}
		if(CommandLabel.equalsIgnoreCase("szstart"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command!");
				return false;
			}
			// The cast is safe because non-players returned above.
			final Player p = (Player) sender;
			if(args.length == 2)
			{
				if(isInt(args[0]))
				{
					// Cannot throw, because isInt already accepted args[0].
					final int radius = Integer.valueOf(args[0]);
					if(isInt(args[1]))
					{
						p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.GREEN + "Spawning Zombies around You!");
						// Same one-second schedule as szspawn, but centred on the command sender
						// with a chosen radius.
						Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
							public void run() {	
								for (int i = 0; i < Integer.valueOf(args[1]); i++) 
								{
									World w = p.getWorld();
									Location loc = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
									// The offset is random*2r - r, so it lies in [-r, r). With
									// radius 5 it spans [-5, 5); a radius of 0 puts every zombie
									// in the player's own column. A negative radius gives the same
									// span mirrored.
									loc.setX(loc.getX() + Math.random() * radius * 2 - radius);
									loc.setZ(loc.getZ() + Math.random() * radius * 2 - radius);
									loc.setY(w.getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
									w.spawnEntity(loc, EntityType.ZOMBIE);
								}
								
							}
						},0L , 20L);
					}
					else if(!isInt(args[1]))
					{
						p.sendMessage(ChatColor.GREEN + "Variable <zombies per second> must be a number!");
					}
				}
				else if(!isInt(args[0]))
				{
					p.sendMessage(ChatColor.GREEN + "Variable <radius> must be a number!");
				}
			}
			else if(args.length != 2)
			{
				p.sendMessage(ChatColor.GREEN + "Usage: /szstart <radius> <zombies per second>");
			}
		}
		if(CommandLabel.equalsIgnoreCase("szstop"))
		{
			sender.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.RED + "Stopped Spawning Zombies!");
			// Cancels every task this plugin has scheduled, including all szspawn, szstart and
			// szmob loops started by anyone. No per-task id is kept, so a single loop cannot be
			// stopped on its own. Any sender may run this, including non-players.
			Bukkit.getServer().getScheduler().cancelTasks(this);
		}
		if(CommandLabel.equalsIgnoreCase("szinfo"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command!");
				return false;
			}
			final Player p = (Player) sender;
			// Sends four fixed info lines to the player only.
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Plugin Made by ExampleAuthor");
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "YouTube: ExampleAuthor");
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Skype: example.user");
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Thank for using SpawnZombies");
		}
		if(CommandLabel.equalsIgnoreCase("szboss"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command!");
				return false;
			}
			final Player p = (Player) sender;
			Bukkit.broadcastMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Boss Spawned! :O");
			World world = p.getWorld();
			Location l = p.getLocation();
			// The cast holds because spawnEntity is asked for a ZOMBIE.
			Zombie boss = (Zombie) world.spawnEntity(l, EntityType.ZOMBIE);
			boss.setCustomName(ChatColor.GRAY + "* " + ChatColor.BOLD + ChatColor.DARK_RED + "Boss" + ChatColor.RESET + ChatColor.GRAY + " *");
			boss.setCustomNameVisible(true);
			// Duration 999999 ticks is about 13.9 hours at 20 ticks per second. Amplifiers are
			// zero-based, so 5 here means level 6.
			boss.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 5));
			boss.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 5));
			boss.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 2));
			boss.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 10));
			// The maximum is raised first because Bukkit rejects setHealth values above the
			// current maximum.
			boss.setMaxHealth(500.0);
			boss.setHealth(500.0);
			
			// eight groups of four armoured escorts around the boss
			for (int i = 0; i < 8; i++) 
			{
				// A fresh copy of the boss position is taken each pass, and offsets stay within 5
				// blocks. All four escorts of one pass share this spawn point, so 32 escorts stand
				// on 8 points.
				Location loc = new Location(boss.getLocation().getWorld(), boss.getLocation().getX(), boss.getLocation().getY(), boss.getLocation().getZ());
				
				loc.setX(loc.getX() + Math.random() * 5 * 2 - 5);
				loc.setZ(loc.getZ() + Math.random() * 5 * 2 - 5);
				// Snaps each group to the column's highest block, so escorts can sit higher or
				// lower than the boss.
				loc.setY(world.getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
				Zombie z1 = (Zombie) world.spawnEntity(loc, EntityType.ZOMBIE);
				z1.setCustomName("Guard");
				z1.setCustomNameVisible(true);
				z1.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET));
				z1.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
				z1.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS));
				z1.getEquipment().setLeggings(new ItemStack(Material.IRON_LEGGINGS));
				
				Zombie z2 = (Zombie) world.spawnEntity(loc, EntityType.ZOMBIE);
				z2.setCustomName("Paladin");
				z2.setCustomNameVisible(true);
				z2.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET));
				z2.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
				z2.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS));
				z2.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS));
				
				Zombie z3 = (Zombie) world.spawnEntity(loc, EntityType.ZOMBIE);
				z3.setCustomName("Non-Dead Warrior");
				z3.setCustomNameVisible(true);
				z3.getEquipment().setHelmet(new ItemStack(Material.CHAINMAIL_HELMET));
				z3.getEquipment().setChestplate(new ItemStack(Material.CHAINMAIL_CHESTPLATE));
				z3.getEquipment().setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
				z3.getEquipment().setLeggings(new ItemStack(Material.CHAINMAIL_LEGGINGS));
				
				Zombie z4 = (Zombie) world.spawnEntity(loc, EntityType.ZOMBIE);
				z4.setCustomName("Defender");
				z4.setCustomNameVisible(true);
				z4.getEquipment().setHelmet(new ItemStack(Material.GOLD_HELMET));
				z4.getEquipment().setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
				z4.getEquipment().setBoots(new ItemStack(Material.GOLD_BOOTS));
				z4.getEquipment().setLeggings(new ItemStack(Material.GOLD_LEGGINGS));
			}
		}
		if(CommandLabel.equalsIgnoreCase("szkill"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command!");
				return false;
			}
			final Player p = (Player) sender;
			World w = p.getWorld();
			p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GOLD + "SpawnZombies" + ChatColor.GRAY + "] " + ChatColor.YELLOW + "Killing all the Zombies!");
			// Only the sender's world is scanned. Every zombie there is removed outright,
			// including the boss, its escorts and naturally spawned ones, while running spawn
			// tasks keep adding more.
			List<Entity> entities = w.getEntities();
			for(Entity entity : entities)
			{
				if(entity.getType() == EntityType.ZOMBIE)
				{
					entity.remove();
				}
			}
		}
		if(CommandLabel.equalsIgnoreCase("szmob"))
		{
			if(!(sender instanceof Player))
			{
				sender.sendMessage(ChatColor.DARK_RED + "You must be a player to execute this command!");
				return false;
			}
			final Player p = (Player) sender;
			// args[0] picks the mob type, matched case-insensitively. args[1] becomes the visible
			// custom name of every mob spawned.
			if(args.length == 2)
			{
				// The type checks are independent ifs. An unrecognised type with two arguments
				// starts nothing and sends no message.
				if(args[0].equalsIgnoreCase("zombie"))
				{
					// The origin is captured once when the command runs, so spawns stay around
					// this spot even after the player walks away. The world, however, is read from
					// the player on every run.
					final Location origin = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
					Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						public void run() {	
							// Zombie, skeleton and spider loops spawn two mobs per run, so two per
							// second.
							for (int i = 0; i < 2; i++) 
							{
								// Cloning keeps origin fixed; offsetting it directly would make
								// the centre drift further with each spawn.
								Location loc = origin.clone();
								loc.setX(loc.getX() + Math.random() * 10 * 2 - 10);
								loc.setZ(loc.getZ() + Math.random() * 10 * 2 - 10);
								loc.setY(p.getWorld().getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
								Zombie zombie = (Zombie) p.getWorld().spawnEntity(loc, EntityType.ZOMBIE);
								// Both effects play once at spawn as a visual cue and do not
								// change the mob itself.
								zombie.playEffect(EntityEffect.VILLAGER_ANGRY);
								zombie.playEffect(EntityEffect.HURT);
								zombie.setCustomName(args[1]);
								zombie.setCustomNameVisible(true);
							}
						}
					},0L , 20L);
				}
				if(args[0].equalsIgnoreCase("skeleton"))
				{
					final Location origin = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
					Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						public void run() {	
							for (int i = 0; i < 2; i++) 
							{
								Location loc = origin.clone();
								loc.setX(loc.getX() + Math.random() * 10 * 2 - 10);
								loc.setZ(loc.getZ() + Math.random() * 10 * 2 - 10);
								loc.setY(p.getWorld().getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
								Skeleton skeleton = (Skeleton) p.getWorld().spawnEntity(loc, EntityType.SKELETON);
								skeleton.playEffect(EntityEffect.VILLAGER_ANGRY);
								skeleton.playEffect(EntityEffect.HURT);
								skeleton.setCustomName(args[1]);
								skeleton.setCustomNameVisible(true);
							}
						}
					},0L , 20L);
				}
				if(args[0].equalsIgnoreCase("creeper"))
				{
					final Location origin = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
					Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						public void run() {	
							// Creepers spawn one per run instead of two.
							for (int i = 0; i < 1; i++) 
							{
								Location loc = origin.clone();
								loc.setX(loc.getX() + Math.random() * 10 * 2 - 10);
								loc.setZ(loc.getZ() + Math.random() * 10 * 2 - 10);
								loc.setY(p.getWorld().getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
								Creeper creeper = (Creeper) p.getWorld().spawnEntity(loc, EntityType.CREEPER);
								creeper.playEffect(EntityEffect.VILLAGER_ANGRY);
								creeper.playEffect(EntityEffect.HURT);
								creeper.setCustomName(args[1]);
								creeper.setCustomNameVisible(true);
							}
						}
					},0L , 20L);
				}
				if(args[0].equalsIgnoreCase("spider"))
				{
					final Location origin = new Location(p.getLocation().getWorld(), p.getLocation().getX(), p.getLocation().getY(), p.getLocation().getZ());
					Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
						public void run() {	
							for (int i = 0; i < 2; i++) 
							{
								Location loc = origin.clone();
								loc.setX(loc.getX() + Math.random() * 10 * 2 - 10);
								loc.setZ(loc.getZ() + Math.random() * 10 * 2 - 10);
								loc.setY(p.getWorld().getHighestBlockAt(loc.getBlockX(), loc.getBlockZ()).getY());
								Spider spider = (Spider) p.getWorld().spawnEntity(loc, EntityType.SPIDER);
								spider.playEffect(EntityEffect.VILLAGER_ANGRY);
								spider.playEffect(EntityEffect.HURT);
								spider.setCustomName(args[1]);
								spider.setCustomNameVisible(true);
							}
						}
					},0L , 20L);
				}
			}
			else
			{
				// Shown whenever the argument count is not exactly two.
				p.sendMessage("Mob types aviable: zombie, skeleton, spider, creeper");
				p.sendMessage(ChatColor.GREEN + "Usage: /szmob <mobtype> <mobname>");
			}
		}
		return false;
	}
	

}
