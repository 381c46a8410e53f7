// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	protected final Class<T> field_75381_h;
	protected final float field_179508_f;

	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
		this.field_75381_h = classToAvoid;
		this.field_179508_f = avoidDistance;
	}

	@Override
	public boolean func_75250_a() {
		// This never starts here, while the game searches for entities to flee.
		return false;
	}
}
