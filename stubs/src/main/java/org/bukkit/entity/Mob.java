// Stand-in for the Bukkit API, which no registry serves: a mob, such as a zombie or a cow. Other
// entities, such as item frames, armor stands, dropped items and boats, are plain entities.
package org.bukkit.entity;

import org.bukkit.Location;

public class Mob extends Entity {
    public Mob(Location location) {
        super(location);
    }
}
