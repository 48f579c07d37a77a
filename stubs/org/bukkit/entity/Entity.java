// Stands in for the Bukkit API and the server: anything that stands in a world.
package org.bukkit.entity;

import org.bukkit.EntityEffect;
import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible;

	public Entity(EntityType type, Location location)
	{
		this.type = type;
		this.location = location;
	}

	public EntityType getType() { return type; }
	public Location getLocation() { return location.clone(); }
	public World getWorld() { return location.getWorld(); }
	public void teleport(Location to) { location = to.clone(); }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
	public boolean isCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean visible) { customNameVisible = visible; }
	/**
	 * Empty here; in Bukkit the effect is shown to nearby players.
	 */
	public void playEffect(EntityEffect effect) { }

	public void remove()
	{
		getWorld().entities.remove(this);
		System.out.println("Removed " + type);
	}
}
