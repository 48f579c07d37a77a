// Stands in for the server's scheduler: repeating tasks, run as the server ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, JavaPlugin> tasks = new LinkedHashMap<>();
	private long ticks;

	/**
	 * Returns no task id, unlike Bukkit's, which returns one.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		long first = ticks + delay;
		tasks.put(() -> { if(ticks >= first && (ticks - first) % period == 0) task.run(); }, plugin);
	}

	public void cancelTasks(JavaPlugin plugin) { tasks.values().removeIf(p -> p == plugin); }

	public void tick()
	{
		for(Runnable task : new ArrayList<>(tasks.keySet())) task.run();
		ticks++;
	}
}
