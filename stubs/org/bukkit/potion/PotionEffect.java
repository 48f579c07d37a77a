// Stands in for the Bukkit API: a potion effect; the server stand-in keeps only its type.
package org.bukkit.potion;

public class PotionEffect {

	private final PotionEffectType type;

	/**
	 * Drops duration and amplifier, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) { this.type = type; }
	public PotionEffectType getType() { return type; }
}
