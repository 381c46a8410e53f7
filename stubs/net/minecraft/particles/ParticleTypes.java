// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType("flame");
}
