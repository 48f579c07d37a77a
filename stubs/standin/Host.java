// Stands in for the Minecraft server that loads the plug-in: a world, players and the console, driven a line at a time.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Host {

	public final Server server = new Server();
	public final World world = new World();
	public final JavaPlugin plugin;
	private final List<String> commands = new ArrayList<>();
	private final CommandSender console = message -> System.out.println("[Console] " + message);

	public Host(String... names) throws Exception
	{
		Bukkit.setServer(server);
		for(String name : names.length == 0 ? new String[] { "Steve" } : names)
		{
			Player p = new Player(name, new Location(world, 0, 65, 0, 0, 0));
			server.players.add(p);
			world.entities.add(p);
		}
		String name = null, main = null;
		BufferedReader yml = new BufferedReader(new InputStreamReader(Host.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for(String line; (line = yml.readLine()) != null; )
		{
			if(line.startsWith("name:")) name = line.substring(5).trim();
			if(line.startsWith("main:")) main = line.substring(5).trim();
			// Any line of two spaces, a word and a colon with nothing after counts as a command
			// name; a Bukkit server reads plugin.yml as YAML.
			if(line.matches("  \\w+:\\s*")) commands.add(line.trim().replace(":", ""));
		}
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.name = name;
		plugin.onEnable();
	}

	// "/CMD ARGS", "NAME /CMD ARGS", "NAME left", "NAME right" or "wait SECONDS"
	public void type(String line) throws Exception
	{
		String[] words = line.trim().split("\\s+");
		if(words[0].equals("wait"))
		{
			for(int ticks = 20 * Integer.parseInt(words[1]); ticks > 0; ticks--) server.getScheduler().tick();
			return;
		}
		CommandSender sender = words[0].startsWith("/") ? console : server.getPlayer(words[0]);
		int at = sender == console ? 0 : 1;
		if(words[at].equals("left") || words[at].equals("right"))
		{
			Action action = words[at].equals("left") ? Action.LEFT_CLICK_BLOCK : Action.RIGHT_CLICK_BLOCK;
			server.getPluginManager().callEvent(new PlayerInteractEvent((Player) sender, action, new ItemStack(Material.BLAZE_ROD)));
			return;
		}
		String label = words[at].substring(1);
		// The result is dropped; a Bukkit server shows the command's usage from plugin.yml when it
		// is false.
		if(commands.contains(label)) plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, at + 1, words.length));
		else System.out.println("Unknown command");
	}

	public static void main(String[] args) throws Exception
	{
		Host host = new Host(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null; )
		{
			if(!line.trim().isEmpty()) host.type(line);
		}
		host.plugin.onDisable();
	}
}
