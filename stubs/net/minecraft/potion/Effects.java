// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

/**
 * These are plain Effects: weakness lacks Minecraft's attack modifier, and saturation is not
 * instant.
 */
public class Effects {
	public static final Effect field_76429_m = reg("resistance", EffectType.BENEFICIAL, 10044730);
	public static final Effect field_76437_t = reg("weakness", EffectType.HARMFUL, 4738376);
	public static final Effect field_76441_p = reg("invisibility", EffectType.BENEFICIAL, 8356754);
	public static final Effect field_76443_y = reg("saturation", EffectType.BENEFICIAL, 16262179);

	private static Effect reg(String name, EffectType type, int color) {
		return new Effect(type, color).setRegistryName(new ResourceLocation("minecraft", name));
	}
}
