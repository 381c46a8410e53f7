// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ITickList;

/** Keeps the scheduled ticks as a plain record. */
public class ServerTickList<T> implements ITickList<T> {
	public final List<Object[]> scheduled = new ArrayList<>();

	@Override
	public void func_205360_a(BlockPos pos, T target, int delay) {
		scheduled.add(new Object[]{pos, target, delay});
	}
}
