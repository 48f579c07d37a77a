// Stands in for the Bukkit API: chat colours, which print as their colour codes.
package org.bukkit;

public enum ChatColor {

	GRAY('7'), GOLD('6'), GREEN('a'), RED('c'), DARK_RED('4'), YELLOW('e'), BOLD('l'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
}
