// Stands in for the Bukkit API and the server: a plug-in, named from its plugin.yml by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {

	public String name;

	public void onEnable() { }
	public void onDisable() { }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Server getServer() { return Bukkit.getServer(); }

	/**
	 * Writes an empty file; Bukkit saves the config.
	 */
	public void saveConfig()
	{
		File folder = new File("plugins", name);
		folder.mkdirs();
		try
		{
			new File(folder, "config.yml").createNewFile();
		}
		catch(IOException e)
		{
			System.out.println("Could not save config.yml: " + e);
		}
	}
}
