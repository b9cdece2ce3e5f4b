// Stand-in for the Bukkit API, which no registry serves: a player keeps its game mode, one effect
// of each type, its compass target, and what it is told and hears.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends HumanEntity implements CommandSender {
    // messages and sounds in the order they came, for the server's console to print
    public final List<String> heard = new ArrayList<>();
    private final String name;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private Location compassTarget;

    public Player(String name, Location location) {
        super(location);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
    }

    @Override
    public void sendMessage(String message) {
        heard.add(message);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        // Records the sound only; location, volume and pitch are ignored.
        heard.add("sound " + sound);
    }

    // as in the game, a weaker effect does not replace a stronger one of the same type
    public void addPotionEffect(PotionEffect effect) {
        PotionEffect old = effects.get(effect.getType());
        if (old == null || old.getAmplifier() <= effect.getAmplifier()) {
            effects.put(effect.getType(), effect);
        }
    }

    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    public Collection<PotionEffect> getActivePotionEffects() {
        return new ArrayList<>(effects.values());
    }

    public Location getCompassTarget() {
        return compassTarget;
    }

    public void setCompassTarget(Location location) {
        compassTarget = location;
    }
}
