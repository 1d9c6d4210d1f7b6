// Stand-in for Bukkit's skull meta; its profile sits in a private field.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {

	private GameProfile profile;

	public GameProfile getProfile() { return profile; }
}
