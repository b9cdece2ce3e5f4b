// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;

/**
 * getOpenInventory gives an Inventory or null here, unlike Bukkit's never-null InventoryView.
 */
public class HumanEntity extends Entity {
    private final UUID uniqueId = UUID.randomUUID();
    private Inventory openInventory;

    public HumanEntity(Location location) {
        super(location);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        openInventory = null;
    }
}
