// Stand-in for the Bukkit API, which no registry serves: the effect types that the plug-in's
// commands name, under their names before Minecraft 1.20.5.
package org.bukkit.potion;

public enum PotionEffectType {
    SPEED, SLOW, FAST_DIGGING, SLOW_DIGGING, HEALTH_BOOST, ABSORPTION, NIGHT_VISION, BLINDNESS, INVISIBILITY, GLOWING,
    JUMP, INCREASE_DAMAGE, SATURATION, REGENERATION, DAMAGE_RESISTANCE, LEVITATION, HERO_OF_THE_VILLAGE, LUCK, UNLUCK,
    HEAL, BAD_OMEN, WITHER, WEAKNESS, CONDUIT_POWER, FIRE_RESISTANCE, WATER_BREATHING, DOLPHINS_GRACE, SLOW_FALLING
}
