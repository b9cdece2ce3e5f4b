// Stand-in for the Bukkit API, which no registry serves: the meta of a player's head.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {
    private Player owningPlayer;

    public void setOwningPlayer(Player owner) {
        owningPlayer = owner;
    }
}
