// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.dimension;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class DimensionType {
	private static final Map<ResourceLocation, DimensionType> REGISTRY = new LinkedHashMap<>();
	/**
	 * Only the overworld is registered, unlike Minecraft, which also has the nether and the end.
	 */
	public static final DimensionType field_223227_a_ = func_212677_a("overworld", new DimensionType(1, OverworldDimension::new));
	private final int id;
	private final BiFunction<World, DimensionType, ? extends Dimension> factory;

	public DimensionType(int id, BiFunction<World, DimensionType, ? extends Dimension> factory) {
		this.id = id;
		this.factory = factory;
	}

	public static DimensionType func_212677_a(String name, DimensionType type) {
		REGISTRY.put(new ResourceLocation(name), type);
		return type;
	}

	public static DimensionType func_193417_a(ResourceLocation name) {
		return REGISTRY.get(name);
	}

	public static List<DimensionType> func_212681_b() {
		return new ArrayList<>(REGISTRY.values());
	}

	public ResourceLocation func_212678_a() {
		for (Map.Entry<ResourceLocation, DimensionType> entry : REGISTRY.entrySet())
			if (entry.getValue() == this)
				return entry.getKey();
		return null;
	}

	public int func_186068_a() {
		return id - 1;
	}

	public Dimension func_218270_a(World world) {
		return factory.apply(world, this);
	}

	@Override
	public String toString() {
		// Gives DimensionType{minecraft:overworld}, unlike Minecraft, which gives the bare name.
		return "DimensionType{" + func_212678_a() + "}";
	}
}
