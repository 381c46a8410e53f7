// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds an owner's properties and its base state; states are values, made on demand. */
public class StateContainer<O, S> {
	private final List<IProperty<?>> properties;
	private final S baseState;

	@SuppressWarnings("unchecked")
	private StateContainer(O owner, List<IProperty<?>> properties, Factory<O, S> factory) {
		this.properties = properties;
		Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>();
		for (IProperty<?> property : properties)
			values.put(property, property.func_177700_c().iterator().next());
		// Only the base state is built, while Minecraft builds every combination of values.
		this.baseState = factory.create(owner, values);
	}

	public S func_177621_b() {
		return baseState;
	}

	public interface Factory<O, S> {
		S create(O owner, Map<IProperty<?>, Comparable<?>> values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Names, duplicates and value counts are not checked, unlike Minecraft.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added)
				properties.add(property);
			return this;
		}

		public StateContainer<O, S> func_206893_a(Factory<O, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
