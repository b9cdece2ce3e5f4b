// Stand-in for the Bukkit API, which no registry serves: an entity stands in a world until it is removed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
    private final Location location;
    private boolean dead;

    public Entity(Location location) {
        this.location = location;
        location.getWorld().addEntity(this);
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    // takes the entity out of its world
    public void remove() {
        dead = true;
    }

    public boolean isDead() {
        return dead;
    }
}
