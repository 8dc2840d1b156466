// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Set;

public class Entity {
    private final Set<String> permissions;

    public Entity(String... permissions) { this.permissions = Set.of(permissions); }

    /**
     * Looks only in the given set, unlike Bukkit, which falls back to permission defaults and
     * operator status.
     */
    public boolean hasPermission(String name) { return permissions.contains(name); }
}
