// Stands in for the Bukkit API: a block of a world.
package org.bukkit.block;

public class Block {

	private final int y;

	public Block(int y) { this.y = y; }
	public int getY() { return y; }
}
