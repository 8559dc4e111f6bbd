// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound { ENTITY_CREEPER_PRIMED, ENTITY_GHAST_SCREAM }
