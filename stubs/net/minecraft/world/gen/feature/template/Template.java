// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.gen.feature.template;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/** Blocks by offset from the template's origin. */
public class Template {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	/** Takes the non-air blocks of the box at start (other than toIgnore); entities are not taken. */
	public void func_186254_a(World world, BlockPos start, BlockPos size, boolean takeEntities, Block toIgnore) {
		blocks.clear();
		for (int x = 0; x < size.func_177958_n(); x++)
			for (int y = 0; y < size.func_177956_o(); y++)
				for (int z = 0; z < size.func_177952_p(); z++) {
					BlockState state = world.func_180495_p(start.func_177982_a(x, y, z));
					if (!state.func_196958_f() && (toIgnore == null || state.func_177230_c() != toIgnore))
						blocks.put(new BlockPos(x, y, z), state);
				}
	}

	/** Places the blocks at pos, turned by the settings' rotation (mirror is not applied). */
	public void func_186260_a(IWorld world, BlockPos pos, PlacementSettings settings) {
		Rotation rotation = settings.func_186215_c();
		for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
			BlockPos offset = entry.getKey();
			int x = offset.func_177958_n();
			int z = offset.func_177952_p();
			switch (rotation) {
				case CLOCKWISE_90:
					offset = new BlockPos(-z, offset.func_177956_o(), x);
					break;
				case CLOCKWISE_180:
					offset = new BlockPos(-x, offset.func_177956_o(), -z);
					break;
				case COUNTERCLOCKWISE_90:
					offset = new BlockPos(z, offset.func_177956_o(), -x);
					break;
				default:
					break;
			}
			BlockState state = entry.getValue();
			world.func_180501_a(pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), state.func_177230_c().func_185499_a(state, rotation), 2);
		}
	}
}
