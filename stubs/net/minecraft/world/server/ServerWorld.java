// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.storage.DimensionSavedDataManager;
import net.minecraft.world.storage.SaveHandler;

public class ServerWorld extends World {
	private final SaveHandler saveHandler;
	private final DimensionSavedDataManager savedData;

	public ServerWorld(MinecraftServer server, SaveHandler saveHandler, DimensionType type) {
		super(server, type, false);
		this.saveHandler = saveHandler;
		// The data folder is named from the dimension id, unlike the game's own per-dimension
		// layout.
		this.savedData = new DimensionSavedDataManager(saveHandler.getWorldDirectory().resolve(type.func_212678_a().toString().replace(':', '_')));
	}

	public SaveHandler func_217485_w() {
		return saveHandler;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}
}
