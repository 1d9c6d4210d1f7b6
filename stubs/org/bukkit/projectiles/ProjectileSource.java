// Stand-in for Bukkit's source of a projectile.
package org.bukkit.projectiles;

public interface ProjectileSource {
}
