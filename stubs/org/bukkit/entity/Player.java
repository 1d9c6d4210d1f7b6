// Stand-in for Bukkit's player; keeps its action bar text.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.projectiles.ProjectileSource;

public class Player extends Entity implements ProjectileSource {

	public String actionBar;

	public Player(Location location) { super(EntityType.PLAYER, location); }

	public Spigot spigot() { return new Spigot(); }

	public class Spigot {

		public void sendMessage(ChatMessageType type, BaseComponent... components) {
			// Other message types are dropped; only action bar text is kept.
			if (type == ChatMessageType.ACTION_BAR)
				actionBar = BaseComponent.toLegacyText(components);
		}
	}
}
