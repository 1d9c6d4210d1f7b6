// Stand-in for Bukkit's item meta.
package org.bukkit.inventory.meta;

public class ItemMeta implements Cloneable {

	public ItemMeta clone() {
		try {
			return (ItemMeta) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
