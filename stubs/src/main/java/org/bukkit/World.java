// Stand-in for the Bukkit API, which no registry serves: a world keeps its time and its entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
    private final List<Entity> entities = new ArrayList<>();
    private long time;

    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    // a copy, so that the caller may remove entities while it loops
    public List<Entity> getEntities() {
        entities.removeIf(Entity::isDead);
        return new ArrayList<>(entities);
    }

    public long getTime() {
        return time;
    }

    /**
     * Not wrapped at 24000, unlike Bukkit.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
