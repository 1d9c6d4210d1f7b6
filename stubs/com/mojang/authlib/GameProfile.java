// Stand-in for Mojang authlib's player profile.
package com.mojang.authlib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.properties.Property;

public class GameProfile {

	private final Map<String, Property> properties = new HashMap<>();

	/**
	 * Drops id and name, unlike authlib.
	 */
	public GameProfile(UUID id, String name) {}

	public Map<String, Property> getProperties() { return properties; }
}
