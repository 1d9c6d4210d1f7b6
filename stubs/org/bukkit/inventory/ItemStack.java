// Stand-in for Bukkit's item stack; hands out copies of its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private ItemMeta meta;

	public ItemStack(Material type) { meta = type == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta(); }

	public ItemMeta getItemMeta() { return meta.clone(); }
	public void setItemMeta(ItemMeta meta) { this.meta = meta.clone(); }
}
