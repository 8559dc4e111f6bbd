// Stand-in for the Bukkit API.
package org.bukkit.potion;

public enum PotionEffectType {
	BLINDNESS, INCREASE_DAMAGE, JUMP, LEVITATION, SPEED;

	public PotionEffect createEffect(int duration, int amplifier) { return new PotionEffect(this, duration, amplifier); }
}
