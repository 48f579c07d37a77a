// Stands in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	private static Server server;

	/**
	 * Replaces any server; Bukkit throws on a second.
	 */
	public static void setServer(Server running) { server = running; }
	public static Server getServer() { return server; }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
}
