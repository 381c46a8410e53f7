// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.util;

public class SoundEvents {
	public static final SoundEvent field_187543_bD = reg("entity.generic.hurt");
	public static final SoundEvent field_187541_bC = reg("entity.generic.death");
	public static final SoundEvent field_187739_dZ = reg("entity.generic.eat");
	public static final SoundEvent field_187664_bz = reg("entity.generic.drink");
	public static final SoundEvent field_193791_dF = reg("block.end_portal.spawn");
	public static final SoundEvent field_187521_aK = reg("entity.ender_dragon.growl");
	public static final SoundEvent field_187525_aO = reg("entity.ender_dragon.hurt");
	public static final SoundEvent field_187529_aQ = reg("entity.enderman.death");
	public static final SoundEvent field_187534_aX = reg("entity.enderman.teleport");
	public static final SoundEvent field_187697_dL = reg("entity.pig.ambient");

	/**
	 * Names the event but registers it nowhere, unlike Minecraft, which adds each one to the sound
	 * registry.
	 */
	private static SoundEvent reg(String name) {
		return new SoundEvent(new ResourceLocation(name)).setRegistryName(new ResourceLocation(name));
	}
}
