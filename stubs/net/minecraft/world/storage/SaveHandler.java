// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.storage;

import java.nio.file.Path;

import net.minecraft.world.gen.feature.template.TemplateManager;

public class SaveHandler {
	private final Path worldDirectory;
	private final TemplateManager structureTemplateManager = new TemplateManager();

	public SaveHandler(Path worldDirectory) {
		this.worldDirectory = worldDirectory;
	}

	public Path getWorldDirectory() {
		return worldDirectory;
	}

	public TemplateManager func_186340_h() {
		return structureTemplateManager;
	}
}
