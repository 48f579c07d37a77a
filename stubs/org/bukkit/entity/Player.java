// Stands in for the Bukkit API and the server: an online player, who keeps what it is told.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends Entity implements CommandSender {

	private final String name;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location)
	{
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() { return name; }
	/**
	 * Always true here, unlike Bukkit.
	 */
	public boolean isOnline() { return true; }

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
