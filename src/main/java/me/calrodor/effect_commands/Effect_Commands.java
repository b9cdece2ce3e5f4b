/*
 * Runs a set of player-only chat commands: setting the sender's game mode, setting the world clock
 * to day or night, removing every mob or every potion effect, and giving the sender a potion
 * effect at a typed level for the longest duration an int allows. On enable it also registers the
 * compass tracking listener, which then works on its own through events. Commands reach onCommand,
 * which tests the command's name against each branch in turn. The effect branches share
 * ReadAmplifier for the typed level, and every branch ends by messaging the player and playing the
 * same pickup sound.
 */
package me.calrodor.effect_commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * JavaPlugin subclass; its own onCommand handles the plugin's commands, since no separate executor
 * is set here.
 */
public final class Effect_Commands extends JavaPlugin {
    public void onEnable() {
        // Registers a new TrackGUI with this plugin as owner, so the compass and menu handlers
        // fire. TrackGUI keeps its state in static maps, so this instance holds nothing of its
        // own.
        getServer().getPluginManager().registerEvents(new TrackGUI(), this);
    }
    /**
     * Removes each entity in the player's whole world that is a Mob, not only those near the
     * player. Players, dropped items and other entities that aren't Mobs stay. remove() takes the
     * entity out of the world directly rather than killing it, so no death happens.
     */
    public static void KillAll(Player p) {
        for(Entity e : p.getWorld().getEntities()) {
            if(e instanceof Mob) {
                e.remove();
            }
        }
    }
    /**
     * Walks every PotionEffectType the server knows and removes it from the player. Effects from
     * these commands and from any other source are all cleared.
     */
    public void RemoveAllEffects(Player p) {
        for(PotionEffectType e : PotionEffectType.values()) {
            p.removePotionEffect(e);
        }
    }
    // the amplifier typed after an effect command: 0 (level I) when none or no whole number is typed
    public static int ReadAmplifier(String[] args) {
        try {
            // Example: "/Speed 2" gives args {"2"} and amplifier 2. "/Speed" gives 0. "/Speed
            // fast" or "/Speed 2.5" throws NumberFormatException and falls back to 0. Only args[0]
            // is read, so "/Speed 2 9" still gives 2, and "-1" comes back as -1.
            return args.length == 0 ? 0 : Integer.parseInt(args[0]);
        } catch(NumberFormatException e) {
            return 0;
        }
    }
    /**
     * getName() is the command's registered name, not the typed label, so an alias reaches the
     * same branch as the name. Each test also needs a Player sender, so a command from the console
     * matches no branch and does nothing. The ifs are separate rather than chained, but since the
     * names all differ, at most one body runs per call.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        //game modes
        if(command.getName().equalsIgnoreCase("g1") && sender instanceof Player) {
            // The instanceof test in the condition above makes this cast succeed; every branch
            // repeats the same pair.
            Player p=(Player)sender;
            // The four game mode branches differ only in the GameMode value and the message. Each
            // acts on the sender alone and ignores args.
            p.setGameMode(GameMode.CREATIVE);
            p.sendMessage(ChatColor.AQUA+"Your Gamemode Was Updated to Creative");
            // Volume 1 and pitch 1 play the pickup sound at normal loudness and pitch at the
            // player's spot. The same call closes every branch as a heard confirmation.
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("g2") && sender instanceof Player) {
            Player p=(Player)sender;
            p.setGameMode(GameMode.ADVENTURE);
            p.sendMessage(ChatColor.AQUA+"Your Gamemode Was Updated to Adventure");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("g3") && sender instanceof Player) {
            Player p=(Player)sender;
            p.setGameMode(GameMode.SPECTATOR);
            p.sendMessage(ChatColor.AQUA+"Your Gamemode Was Updated to Spectator");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("g0") && sender instanceof Player) {
            Player p=(Player)sender;
            p.setGameMode(GameMode.SURVIVAL);
            p.sendMessage(ChatColor.AQUA+"Your Gamemode Was Updated to Survival");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        //help
        if(command.getName().equalsIgnoreCase("simplecommandshelp") && sender instanceof Player) {
            Player p=(Player)sender;
            // Lists only the four game mode commands; the time, effect and clearing commands don't
            // appear in this text.
            p.sendMessage(ChatColor.AQUA+"g1 - creative - g2 - adventure - g3 - spectator - g0 - survival - ");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        //time
        if(command.getName().equalsIgnoreCase("day") && sender instanceof Player) {
            Player p=(Player)sender;
            // setTime sets the time of day, in ticks, of the world the sender is in. 0 is the
            // start of day in the 24000-tick cycle, and every player in that world sees the
            // change.
            p.getWorld().setTime(0L);
            p.sendMessage(ChatColor.AQUA+"World Game Time Set to Day");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("night") && sender instanceof Player) {
            Player p=(Player)sender;
            // 16000 lies in the night part of the same 24000-tick cycle. Other worlds keep their
            // own time.
            p.getWorld().setTime(16000L);
            p.sendMessage(ChatColor.AQUA+"World Game Time Set to Night");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
       //potion effects 
        if(command.getName().equalsIgnoreCase("Speed") && sender instanceof Player) {
            Player p=(Player)sender;
            // Steps shared by every effect branch: read the level, drop any current effect of this
            // type, add one with the typed amplifier, then confirm. Amplifier 0 is level I, so
            // "/Speed 1" gives Speed II.
            int number = ReadAmplifier(args);
            // Removing first lets the typed level replace the current one in either direction. For
            // example, a player at Speed III can step down to Speed I.
            p.removePotionEffect(PotionEffectType.SPEED);
            // Duration is counted in ticks. Integer.MAX_VALUE at 20 ticks a second is about 107
            // million seconds, over three years, so in play the effect stays until something
            // removes it, such as the ec command.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Speed Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("Slowness") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            // SLOW is the Bukkit constant for Slowness. Several branches use constants whose names
            // differ from the effect's name in the game, such as FAST_DIGGING for Haste and
            // SLOW_DIGGING for mining fatigue.
            p.removePotionEffect(PotionEffectType.SLOW);
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Slowness Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("Haste") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.FAST_DIGGING);
            p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Haste Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("SlowMine") && sender instanceof Player) {
            Player p=(Player)sender;
            // The same amplifier rule holds here: "/SlowMine 2" gives amplifier 2, shown as level
            // III.
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.SLOW_DIGGING);
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Mining Fatigue Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("ke") && sender instanceof Player) {
            Player p=(Player)sender;
            // KillAll acts on the sender's whole world, so one player's command removes mobs for
            // everyone there. Nothing is read from args.
            KillAll(p);
            p.sendMessage(ChatColor.AQUA+"Killed All Mobs");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("HealthB") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
            p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Health Boost Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("Absorption") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.ABSORPTION);
            p.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Absorption Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("NightV") && sender instanceof Player) {
            Player p=(Player)sender;
            // The amplifier is read and passed for every effect, including ones whose strength
            // doesn't change with level. The typed number is still stored on the effect.
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.NIGHT_VISION);
            p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Night Vision Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        } 
        if(command.getName().equalsIgnoreCase("Blindness") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.BLINDNESS);
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Blindness Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Invis") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.INVISIBILITY);
            p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Invisibility Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("ec") && sender instanceof Player) {
            Player p=(Player)sender;
            // Clears effects of every type, including effects not given by these commands. Nothing
            // is read from args.
            RemoveAllEffects(p);
            p.sendMessage(ChatColor.AQUA+"Removed All Effects");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Glow") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.GLOWING);
            p.addPotionEffect(new PotionEffect(PotionEffectType.GLOWING, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Glowing Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Jump") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.JUMP);
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Jump Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Strength") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
            // INCREASE_DAMAGE is the constant for Strength. "/Strength 1" adds amplifier 1, shown
            // as Strength II.
            p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Strength Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Saturation") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.SATURATION);
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Saturation Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Regen") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.REGENERATION);
            p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Regeneration Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Resist") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            // DAMAGE_RESISTANCE is the constant for Resistance.
            p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
            p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Resistance Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Levi") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.LEVITATION);
            p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Levitation Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("hotv") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE);
            p.addPotionEffect(new PotionEffect(PotionEffectType.HERO_OF_THE_VILLAGE, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Hero Of The Village Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("luck") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.LUCK);
            p.addPotionEffect(new PotionEffect(PotionEffectType.LUCK, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Luck Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("bluck") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            // UNLUCK is the constant for the bad luck effect.
            p.removePotionEffect(PotionEffectType.UNLUCK);
            p.addPotionEffect(new PotionEffect(PotionEffectType.UNLUCK, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Bad Luck Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("heal") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            // HEAL is an instant effect type. It goes through the same remove-then-add steps and
            // duration as the lasting effects.
            p.removePotionEffect(PotionEffectType.HEAL);
            p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Healed");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("badO") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.BAD_OMEN);
            p.addPotionEffect(new PotionEffect(PotionEffectType.BAD_OMEN, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Bad Omen Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Wither") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.WITHER);
            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Wither Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("Weak") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.WEAKNESS);
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Weakness Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("ConduitP") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Conduit Power Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("FireR") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
            p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Fire Resistance Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("WaterB") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.WATER_BREATHING);
            p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Water Breathing Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("DolphinG") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
            p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Dolphins Grace Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        if(command.getName().equalsIgnoreCase("SlowF") && sender instanceof Player) {
            Player p=(Player)sender;
            int number = ReadAmplifier(args);
            p.removePotionEffect(PotionEffectType.SLOW_FALLING);
            // Last effect branch. A new effect command follows the same steps: read the amplifier,
            // remove the type, add the effect, message and sound.
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, Integer.MAX_VALUE, number));
            p.sendMessage(ChatColor.AQUA+"Slow Fall Effect Added");
            p.playSound(p.getLocation(), Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1F, 1F);
        }
        // Returns true for every call, so the server never prints the command's usage text, even
        // when the sender wasn't a player.
        return true;
    }
}
