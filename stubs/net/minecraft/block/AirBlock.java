// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.block;

public class AirBlock extends Block {
	public AirBlock(Block.Properties properties) {
		super(properties);
	}
}
