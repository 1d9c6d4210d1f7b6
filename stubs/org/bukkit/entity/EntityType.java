// Stand-in for Bukkit's entity types.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARMOR_STAND, ARROW, ZOMBIE, ITEM_FRAME, BOAT, MINECART, SPIDER, SLIME, PIG, SHEEP, COW, CHICKEN
}
