// Stand-in for the Bukkit API.
package org.bukkit.potion;

/**
 * Stores only text, not Bukkit's fields.
 */
public class PotionEffect {
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " for " + duration + " ticks, amplifier " + amplifier; }
	public String toString() { return text; }
}
