// Stands in for a Minecraft world: flat ground at height 64, and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {

	public static final int GROUND = 64;
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * Ignores x and z, unlike Bukkit, which finds each column's real top block.
	 */
	public Block getHighestBlockAt(int x, int z) { return new Block(GROUND); }
	public List<Entity> getEntities() { return new ArrayList<>(entities); }

	public Entity spawnEntity(Location location, EntityType type)
	{
		Location at = location.clone();
		Entity entity;
		switch(type)
		{
			case ZOMBIE: entity = new Zombie(at); break;
			case SKELETON: entity = new Skeleton(at); break;
			case CREEPER: entity = new Creeper(at); break;
			case SPIDER: entity = new Spider(at); break;
			default: throw new IllegalArgumentException("Cannot spawn " + type);
		}
		entities.add(entity);
		System.out.println(String.format("Spawned %s at %.1f %.1f %.1f", type, at.getX(), at.getY(), at.getZ()));
		return entity;
	}
}
