/*
 * Drives the plug-in end to end through standin.Console, which reads plugin.yml, creates and
 * enables the main class, and turns typed lines into commands ("/name args") and interact events
 * ("left", "right"), while click events go straight to the plug-in manager. JUnit makes a new
 * instance for each test, so each test starts from a fresh Console with Steve (me), Alex, Notch,
 * three mobs and one plain entity. Tests check what Steve heard, his effects, game mode, compass
 * and open menu, the world's time and entities, and the picks held in the static TrackGUI.target.
 */
package me.calrodor.effect_commands;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Mob;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

import standin.Console;

// Each job through the plug-in as the stand-in server loads it from plugin.yml.
class EffectCommandsTest {
    /**
     * What Player.heard records for playSound of this sound, namely "sound " followed by the
     * sound's name.
     */
    private static final String SOUND = "sound ENTITY_EXPERIENCE_ORB_PICKUP";
    /**
     * Pairs of command name and PotionEffectType constant: even indexes hold the 28 names and odd
     * ones the types, which PotionEffectType.valueOf resolves.
     */
    private static final String[] EFFECTS = ("Speed SPEED Slowness SLOW Haste FAST_DIGGING SlowMine SLOW_DIGGING HealthB HEALTH_BOOST"
            + " Absorption ABSORPTION NightV NIGHT_VISION Blindness BLINDNESS Invis INVISIBILITY Glow GLOWING Jump JUMP"
            + " Strength INCREASE_DAMAGE Saturation SATURATION Regen REGENERATION Resist DAMAGE_RESISTANCE Levi LEVITATION"
            + " hotv HERO_OF_THE_VILLAGE luck LUCK bluck UNLUCK heal HEAL badO BAD_OMEN Wither WITHER Weak WEAKNESS"
            + " ConduitP CONDUIT_POWER FireR FIRE_RESISTANCE WaterB WATER_BREATHING DolphinG DOLPHINS_GRACE SlowF SLOW_FALLING").split(" ");
    /**
     * Mutable so that the static block can append the 28 effect names, giving 9 + 28 = 37.
     */
    private static final List<String> COMMANDS = new ArrayList<>(List.of("g0", "g1", "g2", "g3", "simplecommandshelp", "day", "night", "ke", "ec"));

    static {
        for (int i = 0; i < EFFECTS.length; i += 2) {
            COMMANDS.add(EFFECTS[i]);
        }
    }

    /**
     * Each Console gives Steve a new random UUID, so picks left in the static TrackGUI.target by
     * earlier tests are out of reach.
     */
    private final Console c = new Console();

    EffectCommandsTest() throws ReflectiveOperationException {
    }

    /**
     * Sends a plain click by Steve on one slot and checks whether the plug-in cancelled it; a null
     * inventory is a click outside any inventory.
     */
    private void click(Inventory inventory, int slot, boolean cancelled) {
        InventoryClickEvent event = new InventoryClickEvent(c.me, inventory, slot, false);
        c.server.getPluginManager().callEvent(event);
        assertEquals(cancelled, event.isCancelled());
    }

    @Test
    void enablingRegistersTheMenuAndRoutesAll37Commands() {
        assertEquals(37, COMMANDS.size());
        for (String name : COMMANDS) {
            c.run("/" + name + " 1");
            // The last entry heard must be the sound, so each command ends with it, after any
            // message.
            assertEquals(SOUND, c.me.heard.get(c.me.heard.size() - 1), name);
        }
        c.run("left");
        assertNotNull(c.me.getOpenInventory());
    }

    @Test
    void gameModes() {
        List<GameMode> modes = new ArrayList<>();
        for (String command : List.of("/g3", "/g2", "/g1", "/g0")) {
            c.run(command);
            modes.add(c.me.getGameMode());
        }
        assertEquals(List.of(GameMode.SPECTATOR, GameMode.ADVENTURE, GameMode.CREATIVE, GameMode.SURVIVAL), modes);
        // Each mode change adds a message and then the sound, so entries 6 and 7 belong to /g0,
        // the fourth command run.
        assertEquals(List.of(ChatColor.AQUA + "Your Gamemode Was Updated to Survival", SOUND), c.me.heard.subList(6, 8));
    }

    @Test
    void help() {
        c.run("/simplecommandshelp");
        assertEquals(List.of(ChatColor.AQUA + "g1 - creative - g2 - adventure - g3 - spectator - g0 - survival - ", SOUND), c.me.heard);
    }

    @Test
    void nightAndDay() {
        c.run("/night");
        assertEquals(16000, c.world.getTime());
        c.run("/day");
        assertEquals(0, c.world.getTime());
    }

    @Test
    void eachEffectCommandGivesItsTypeEndlesslyAndReplacesAnEarlierOne() {
        c.run("/Speed");
        // No argument and a non-numeric one both give amplifier 0.
        c.run("/NightV x");
        assertEquals(List.of(0, 0), c.me.getActivePotionEffects().stream().map(PotionEffect::getAmplifier).toList());
        for (int i = 0; i < EFFECTS.length; i += 2) {
            c.run("/" + EFFECTS[i] + " 3");
            // Player keeps a stronger effect of a type over a weaker one, so amplifier 1 after 3
            // shows that the command removes the old effect before adding the new one.
            c.run("/" + EFFECTS[i] + " 1");
            PotionEffectType type = PotionEffectType.valueOf(EFFECTS[i + 1]);
            PotionEffect effect = c.me.getActivePotionEffects().stream().filter(e -> e.getType() == type).findFirst().orElseThrow();
            assertEquals(1, effect.getAmplifier(), EFFECTS[i]);
            assertEquals(Integer.MAX_VALUE, effect.getDuration());
        }
        assertEquals(28, c.me.getActivePotionEffects().size());
    }

    @Test
    void clearEffects() {
        c.run("/Speed 1");
        c.run("/SlowF 0");
        c.run("/ec");
        assertTrue(c.me.getActivePotionEffects().isEmpty());
    }

    @Test
    void killMobsLeavesThePlayersAndOtherEntities() {
        // The three players and the plain entity; getEntities drops removed entities and keeps
        // their order, so the two lists compare equal.
        List<Entity> kept = c.world.getEntities().stream().filter(e -> !(e instanceof Mob)).toList();
        c.run("/ke");
        assertEquals(kept, c.world.getEntities());
        assertTrue(kept.containsAll(Set.of(c.me, c.alex, c.notch)));
    }

    @Test
    void leftClickOpensHeadsOfTheOtherPlayers() {
        for (String line : List.of("left", "left block")) {
            // Closing first makes each line open a new menu.
            c.me.closeInventory();
            c.run(line);
            Inventory menu = c.me.getOpenInventory();
            assertEquals("Players", menu.getTitle());
            assertEquals(27, menu.getSize());
            assertEquals(Material.PLAYER_HEAD, menu.getItem(0).getType());
            assertEquals("Alex", menu.getItem(0).getItemMeta().getDisplayName());
            assertEquals("Notch", menu.getItem(1).getItemMeta().getDisplayName());
            // Heads come in join order, and Steve's own head is left out.
            assertNull(menu.getItem(2));
        }
    }

    @Test
    void clickingAHeadPicksThatPlayer() {
        c.run("left");
        c.run("put 5");
        c.run("shift");
        // The compass is still in hand, so the plug-in cancelled both the put into empty slot 5
        // and the shift-click from Steve's own inventory.
        assertEquals(Material.COMPASS, c.hand.getType());
        click(null, 30, false);
        click(c.me.getOpenInventory(), 1, true);
        assertEquals(c.notch.getUniqueId(), TrackGUI.target.get(c.me.getUniqueId()));
        // Picking plays the sound and sends no message.
        assertEquals(List.of(SOUND), c.me.heard);
        assertNull(c.me.getOpenInventory());
    }

    @Test
    void rightClickPointsTheCompassAtTheTarget() {
        c.run("left");
        c.run("click 0");
        for (String line : List.of("right", "right block")) {
            // Cleared so that the air click and the block click must each set it again.
            c.me.setCompassTarget(null);
            c.run(line);
            assertEquals(c.alex.getLocation(), c.me.getCompassTarget());
        }
        // Entry 0 is the sound from picking Alex.
        assertEquals(ChatColor.AQUA + "Compass now pointing at player", c.me.heard.get(1));
    }

    @Test
    void aSenderThatIsNotAPlayerGetsNothing() {
        List<String> told = new ArrayList<>();
        for (String name : COMMANDS) {
            // A lambda is a CommandSender but not a Player; an empty told list also shows that
            // onCommand returned true, since the console otherwise sends the usage.
            c.dispatch(told::add, "/" + name + " 1");
        }
        assertEquals(List.of(), told);
        assertEquals(List.of(), c.me.heard);
        // All seven entities remain, so /ke removed no mobs.
        assertEquals(7, c.world.getEntities().size());
    }

    @Test
    void noTargetOrATargetGoneOffline() {
        c.run("right");
        c.run("left");
        c.run("quit Alex");
        c.run("click 0");
        // Alex quit after the menu opened, so his head picks nobody.
        assertNull(TrackGUI.target.get(c.me.getUniqueId()));
        c.run("left");
        // The reopened menu lists only Notch, now at slot 0.
        c.run("click 0");
        c.run("quit Notch");
        c.run("right");
        assertEquals(List.of(ChatColor.RED + "You must select a player", SOUND, SOUND, ChatColor.RED + "Player is offline"), c.me.heard);
        // A target who went offline sets no compass target.
        assertNull(c.me.getCompassTarget());
    }

    @Test
    void clicksThatDoNothing() {
        c.hand = new ItemStack(Material.PLAYER_HEAD);
        // While Steve holds a head, neither click opens the menu.
        c.run("left");
        c.run("right");
        assertNull(c.me.getOpenInventory());
        c.hand = new ItemStack(Material.COMPASS);
        c.run("left");
        Inventory old = c.me.getOpenInventory();
        c.run("left");
        // A click on the menu that the second left click replaced is not cancelled and picks
        // nobody.
        click(old, 0, false);
        // An empty slot of the open menu is cancelled yet picks nobody, and the menu stays open.
        click(c.me.getOpenInventory(), 5, true);
        assertNull(TrackGUI.target.get(c.me.getUniqueId()));
        assertEquals(List.of(), c.me.heard);
        assertNotNull(c.me.getOpenInventory());
    }
}
