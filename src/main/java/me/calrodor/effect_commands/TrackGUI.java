/*
 * Lets a player choose another online player from a head menu and aim their compass at that
 * player. A left click with a compass opens the menu and stores it per clicker. Clicking a head
 * stores the choice in target and closes the menu. A right click with a compass then aims it at
 * the chosen player's current location.
 */
package me.calrodor.effect_commands;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class TrackGUI implements Listener {

    /**
     * Maps the tracker's UUID to the chosen player's UUID. Keeping the UUID rather than a Player
     * lets the lookup succeed again once that player is back online.
     */
    public static Map<UUID, UUID> target = new HashMap<UUID, UUID>();
    /**
     * Maps each player to the menu last opened for them. onInvClick knows the menu only by
     * reference equality with this object.
     */
    public static Map<UUID, Inventory> inventory = new HashMap<UUID, Inventory>();

    @EventHandler
    public void onClick(PlayerInteractEvent e) {
        Player p = e.getPlayer();
        if (e.getMaterial() == Material.COMPASS) {
            if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
                //Target players location
                if (target.get(p.getUniqueId()) == null) {
                    p.sendMessage(ChatColor.RED + "You must select a player");
                } else {
                    Player t = Bukkit.getPlayer(target.get(p.getUniqueId()));
                    if (t == null) {
                        p.sendMessage(ChatColor.RED + "Player is offline");
                    } else {
                        p.sendMessage(ChatColor.AQUA + "Compass now pointing at player");
                        // Aims at where the target stands now. The compass won't follow them until
                        // the next right-click.
                        p.setCompassTarget(t.getLocation());
                    }
                }
            } else if (e.getAction() == Action.LEFT_CLICK_BLOCK || e.getAction() == Action.LEFT_CLICK_AIR) {
                //Display GUI
                Inventory inv = Bukkit.createInventory(p, 27, "Players");
                for (Player all : Bukkit.getOnlinePlayers()) {
                    // Reference comparison skips the clicker's own head.
                    if (all != p) {
                        ItemStack head = new ItemStack(Material.PLAYER_HEAD);
                        SkullMeta headMeta = (SkullMeta) head.getItemMeta();
                        headMeta.setDisplayName(all.getName());
                        headMeta.setOwningPlayer(all);
                        head.setItemMeta(headMeta);
                        inv.addItem(head);
                    }
                }
                p.openInventory(inv);
                //Set inventory
                inventory.put(p.getUniqueId(), inv);
            }
        }
    }

    @EventHandler
    public void onInvClick(InventoryClickEvent e) {
        // nothing may be put or shift-clicked into the menu: it would be lost when the menu closes
        if (e.getInventory() == inventory.get(e.getWhoClicked().getUniqueId())
                && (e.getClickedInventory() == e.getInventory() || e.isShiftClick())) {
            e.setCancelled(true);
        }
        if (e.getClickedInventory() == inventory.get(e.getWhoClicked().getUniqueId())) {
            if (e.getCurrentItem() != null && e.getCurrentItem().getType() == Material.PLAYER_HEAD) {
                e.setCancelled(true);
                Player p = (Player) e.getWhoClicked();
                // Finds the chosen player by the exact name set as the head's display name when
                // the menu was built.
                Player t = Bukkit.getPlayerExact(e.getCurrentItem().getItemMeta().getDisplayName());
                // the chosen player may have gone offline since the menu was opened
                if (t != null) {
                    target.put(e.getWhoClicked().getUniqueId(), t.getUniqueId());
                }
                p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
                e.getWhoClicked().closeInventory();
            }
        }
    }
}
