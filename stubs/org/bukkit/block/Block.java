// Stands in for the Bukkit API.
package org.bukkit.block;

public class Block {

	private final int y;

	public Block(int y) { this.y = y; }
	public int getY() { return y; }
}
