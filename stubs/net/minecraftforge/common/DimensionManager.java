// Stand-in for Forge 28 (not available here): only what this mod calls.
package net.minecraftforge.common;

import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;

public class DimensionManager {
	public static DimensionType registerDimension(ResourceLocation name, ModDimension type, PacketBuffer data, boolean hasSkyLight) {
		if (DimensionType.func_193417_a(name) != null)
			throw new IllegalArgumentException("Dimension " + name + " is already registered");
		int id = DimensionType.func_212681_b().size() + 1;
		// Unlike Forge, data and hasSkyLight are ignored here.
		return DimensionType.func_212677_a(name.toString(), new DimensionType(id, type.getFactory()));
	}
}
