/*
 * Procedure that sets the entity found under the "entity" key on fire for five seconds.
 */
package net.dorsavo.procedures;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.minecraft.entity.Entity;

/**
 * Sets an entity touching burn ore fire on fire for five seconds.
 */
@DarkVLightModElements.ModElement.Tag
public class BurnOreFireEntityCollidesInTheBlockProcedure extends DarkVLightModElements.ModElement {
	public BurnOreFireEntityCollidesInTheBlockProcedure(DarkVLightModElements instance) {
		super(instance, 43);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A missing entity only logs an error and returns, so nothing is set on fire; a value that
		// is not an Entity would fail at the cast below.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure BurnOreFireEntityCollidesInTheBlock!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.func_70015_d(5);
	}
}
