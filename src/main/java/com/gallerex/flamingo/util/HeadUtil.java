/*
 * Builds player head items that show a skin from a texture URL. The URL is wrapped in a textures
 * JSON snippet, Base64-encoded and stored as the textures property of a new GameProfile. That
 * profile is then written by reflection into the SkullMeta's profile field, and the ItemStack form
 * writes the changed meta back onto the stack.
 */
package com.gallerex.flamingo.util;

import com.cryptomorin.xseries.XMaterial;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.lang.reflect.Field;
import java.util.Base64;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class HeadUtil {
	
	public static ItemStack createHead(String url) {
		return addTexture(XMaterial.PLAYER_HEAD.parseItem(), url);
	}

	public static ItemStack addTexture(ItemStack itemStack, String url) {
		ItemMeta meta = itemStack.getItemMeta();
		// Only skull meta has the profile field, so any other item is rejected.
		if (!(meta instanceof SkullMeta))
			throw new UnsupportedOperationException("Trying to add a skull texture to a non-playerhead item");

		addTexture((SkullMeta) meta, url);
		itemStack.setItemMeta(meta);
		return itemStack;
	}
	
	public static void addTexture(SkullMeta meta, String url) {
		// The profile gets a random UUID and no name, so it carries only the texture.
		GameProfile profile = new GameProfile(UUID.randomUUID(), null);
		String texture = new String(Base64.getEncoder().encode(String.format("{textures:{SKIN:{url:\"%s\"}}}", url).getBytes()));
		profile.getProperties().put("textures", new Property("textures", texture));
		Field f = null;
		try {
			// The skull meta keeps its profile in a private field
			f = meta.getClass().getDeclaredField("profile");
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		setField(f, meta, profile);
	}
	
	public static void setField(Field f, Object a, Object b) {
		String objec = "%%__USER__%%";
		// This is needed because the profile field is private.
		f.setAccessible(true);
		try {
			f.set(a, b);
		} catch (IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}
}
