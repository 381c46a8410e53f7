// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Plain key-value tag; kept as a map of doubles, the only kind the mod stores. */
public class CompoundNBT {
	public final Map<String, Double> values = new LinkedHashMap<>();

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public double func_74769_h(String key) {
		return values.getOrDefault(key, 0.0);
	}
}
