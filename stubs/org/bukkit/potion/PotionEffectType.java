// Stands in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType { FIRE_RESISTANCE, SPEED, DAMAGE_RESISTANCE, INCREASE_DAMAGE }
