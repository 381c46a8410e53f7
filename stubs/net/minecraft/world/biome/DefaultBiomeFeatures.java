// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.biome;

/** The vanilla decorations (carvers, structures, dungeons, ores, ...) are not generated in the stand-in: these add nothing. */
public class DefaultBiomeFeatures {
	public static void func_222300_a(Biome biome) {
	}

	public static void func_222295_c(Biome biome) {
	}

	public static void func_222335_f(Biome biome) {
	}

	public static void func_222288_h(Biome biome) {
	}

	public static void func_222333_d(Biome biome) {
	}
}
