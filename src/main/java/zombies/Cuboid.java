/*
 * Holds the two locations given to its constructor, unchecked and unordered.
 */
package zombies;

import org.bukkit.Location;

public class Cuboid {

	Location pos1;
	Location pos2;
	
	public Cuboid(Location pos1, Location pos2)
	{
		this.pos1 = pos1;
		this.pos2 = pos2;
	}
}
