// Stand-in for the Bukkit API.
package org.bukkit.entity;

public class Player extends Entity {
    private double health;

    public Player(double health, String... permissions) {
        super(permissions);
        this.health = health;
    }

    public double getHealth() { return health; }

    public void setHealth(double health) {
        // Only negative values are rejected, unlike Bukkit, which also throws above the maximum
        // health.
        if (health < 0) throw new IllegalArgumentException("Health must not be negative: " + health);
        this.health = health;
    }
}
