// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> remaining;

	public AdvancementProgress(Set<String> criteria) {
		this.remaining = new LinkedHashSet<>(criteria);
	}

	public boolean func_192105_a() {
		// Done means every criterion is granted; Minecraft's requirement groups, where one
		// criterion per group suffices, are ignored.
		return remaining.isEmpty();
	}

	public Iterable<String> func_192107_d() {
		List<String> copy = new ArrayList<>(remaining);
		return copy;
	}

	public boolean func_192109_a(String criterion) {
		return remaining.remove(criterion);
	}
}
