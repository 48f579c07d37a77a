// Stands in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Spider extends LivingEntity {

	public Spider(Location location) { super(EntityType.SPIDER, location); }
}
