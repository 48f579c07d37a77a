// Stands in for the Bukkit API.
package org.bukkit;

public enum EntityEffect { VILLAGER_ANGRY, HURT }
