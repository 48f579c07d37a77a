// Stands in for the Minecraft server: its online players, scheduler and plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	public final List<Player> players = new ArrayList<>();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();

	public BukkitScheduler getScheduler() { return scheduler; }
	public PluginManager getPluginManager() { return pluginManager; }

	public Player getPlayer(String name)
	{
		// Exact names only, any case; Bukkit's getPlayer also matches a name's start.
		for(Player p : players) if(p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public void broadcastMessage(String message)
	{
		System.out.println("[Broadcast] " + message);
		for(Player p : players) p.sendMessage(message);
	}
}
