// Stands in for the Bukkit API and the server: an entity with health, potion effects and equipment.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity {

	private final Set<PotionEffectType> effects = new HashSet<>();
	private final EntityEquipment equipment = new EntityEquipment();
	private double maxHealth = 20, health = 20;

	public LivingEntity(EntityType type, Location location) { super(type, location); }

	/**
	 * Keeps only the type, so effects never wear off, unlike Bukkit.
	 */
	public void addPotionEffect(PotionEffect effect) { effects.add(effect.getType()); }
	public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }
	public EntityEquipment getEquipment() { return equipment; }
	public double getMaxHealth() { return maxHealth; }
	public double getHealth() { return health; }

	public void setMaxHealth(double max)
	{
		maxHealth = max;
		health = Math.min(health, max);
	}

	public void setHealth(double health)
	{
		// Bukkit also rejects negative health; not here.
		if(health > maxHealth) throw new IllegalArgumentException("Health must not exceed " + maxHealth);
		this.health = health;
	}
}
