// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.biome;

public abstract class Biomes {
	public static final Biome field_76772_c = new PlainsBiome();
}
