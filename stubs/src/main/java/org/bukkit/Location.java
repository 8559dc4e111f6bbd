// Stand-in for the Bukkit API.
package org.bukkit;

public class Location {
	private final World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getZ() { return z; }
	public int getBlockY() { return (int) Math.floor(y); }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
	public Location clone() { return new Location(world, x, y, z); }
	/**
	 * Prints only the three coordinates, unlike Bukkit, which also shows the world, pitch and yaw.
	 */
	public String toString() { return x + ", " + y + ", " + z; }
}
