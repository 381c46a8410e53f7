// Stand-in host start (plays Forge's part): loads the mod in the stand-in of Minecraft 1.14.4 / Forge 28.
package host;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolderRegistry;
import org.objectweb.asm.Type;

/** Plays Forge's part: loads the mod named in META-INF/mods.toml, starts a server and prints what the mod registered. */
public class Start {
	private static MinecraftServer server;

	public static synchronized MinecraftServer load() throws Exception {
		if (server != null)
			return server;
		URL toml = Start.class.getResource("/META-INF/mods.toml");
		String text = new String(Files.readAllBytes(Paths.get(toml.toURI())));
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
		// Forge reads mods.toml with a TOML parser, which accepts spaces around the equals sign;
		// this check only matches modLoader="javafml" written without them.
		if (!text.contains("modLoader=\"javafml\"") || !modId.find())
			throw new IllegalStateException("mods.toml names no javafml mod");
		ModFile file = new ModFile(Paths.get(toml.toURI()).getParent().getParent());
		ModList.get().addModFile(modId.group(1), new ModFileInfo(file));
		ModLoadingContext.get().setActiveNamespace(modId.group(1));
		for (ModFileScanData.AnnotationData data : file.getScanResult().getAnnotations())
			if (data.getAnnotationType().equals(Type.getType(Mod.class)) && modId.group(1).equals(data.getValue()))
				Class.forName(data.getClassType().getClassName()).getConstructor().newInstance();
		ObjectHolderRegistry.findObjectHolders(file.getScanResult());
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
			modBus.post(new RegistryEvent.Register<>(registry));
			ObjectHolderRegistry.applyObjectHolders();
		}
		// In Forge, RegisterDimensionsEvent fires when a server loads its worlds, after mod setup;
		// here it fires before FMLCommonSetupEvent.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		modBus.post(new FMLCommonSetupEvent());
		// Forge posts FMLClientSetupEvent and ModelRegistryEvent only on a physical client; this
		// stub posts both every time.
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new ModelRegistryEvent());
		server = new MinecraftServer(Files.createTempDirectory("world"));
		server.func_71218_a(DimensionType.field_223227_a_);
		return server;
	}

	public static void main(String[] args) throws Exception {
		load();
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			for (Object value : registry.getValues()) {
				ResourceLocation name = ((net.minecraftforge.registries.IForgeRegistryEntry<?>) value).getRegistryName();
				if (name.func_110624_b().equals("dorsavo"))
					System.out.println(registry.getRegistrySuperType().getSimpleName() + " " + name);
			}
		for (DimensionType type : DimensionType.func_212681_b())
			if (type.func_212678_a().func_110624_b().equals("dorsavo"))
				System.out.println("DimensionType " + type.func_212678_a());
	}
}
