// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.util.ResourceLocation;

public class PigRenderer extends MobRenderer<PigEntity, EntityModel<PigEntity>> {
	public PigRenderer(EntityRendererManager renderManager) {
		// A plain empty model and no saddle layer, unlike Minecraft.
		super(renderManager, new EntityModel<>(), 0.7F);
	}

	@Override
	protected ResourceLocation func_110775_a(PigEntity entity) {
		return new ResourceLocation("textures/entity/pig/pig.png");
	}
}
