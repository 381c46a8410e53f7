// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.world.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundNBT;

/** Keeps saved data per name; save writes each dirty one to data/NAME.dat as key=value lines. */
public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> savedDatum = new HashMap<>();
	private final Path folder;

	public DimensionSavedDataManager(Path dimensionFolder) {
		this.folder = dimensionFolder.resolve("data");
	}

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> defaultSupplier, String name) {
		T data = (T) savedDatum.get(name);
		if (data == null) {
			data = defaultSupplier.get();
			Path file = folder.resolve(name + ".dat");
			if (Files.exists(file)) {
				CompoundNBT nbt = new CompoundNBT();
				try {
					// Each line is read back as a key and a double, where the game reads
					// compressed NBT, so only numeric values survive a save and load.
					for (String line : Files.readAllLines(file)) {
						String[] pair = line.split("=", 2);
						nbt.func_74780_a(pair[0], Double.parseDouble(pair[1]));
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
				data.func_76184_a(nbt);
			}
			savedDatum.put(name, data);
		}
		return data;
	}

	public void func_215755_a() {
		try {
			Files.createDirectories(folder);
			for (WorldSavedData data : savedDatum.values()) {
				if (!data.func_76188_b())
					continue;
				StringBuilder text = new StringBuilder();
				data.func_189551_b(new CompoundNBT()).values.forEach((key, value) -> text.append(key).append('=').append(value).append('\n'));
				Files.write(folder.resolve(data.func_195925_e() + ".dat"), text.toString().getBytes());
				data.func_76186_a(false);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
