/*
 * Creates a still fluid and a flowing fluid, a fluid block and a bucket under the
 * darkendportalsludge names, and adds lakes of that fluid to world generation. initElements builds
 * both fluids and queues the block and bucket suppliers. registerFluids, subscribed on the mod
 * event bus by the constructor, then registers both fluids, so initElements must run first or null
 * fields get registered. At common setup, init adds to every biome a lake feature that only places
 * lakes in the Darkend dimension.
 */
package net.dorsavo.block;

import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.world.dimension.DarkendDimensionDimension;
import net.minecraft.block.Block;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.LakesConfig;
import net.minecraft.world.gen.feature.LakesFeature;
import net.minecraft.world.gen.placement.LakeChanceConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class DarkendPortalSludgeBlock extends DarkVLightModElements.ModElement {
	@ObjectHolder("dorsavo:darkendportalsludge")
	public static final FlowingFluidBlock block = null;
	@ObjectHolder("dorsavo:darkendportalsludge_bucket")
	public static final Item bucket = null;
	/**
	 * Set by initElements and read by registerFluids and by the suppliers inside fluidproperties.
	 */
	private FlowingFluid flowing = null;
	private FlowingFluid still = null;
	private ForgeFlowingFluid.Properties fluidproperties = null;

	public DarkendPortalSludgeBlock(DarkVLightModElements instance) {
		super(instance, 118);
		// This subscription is what lets registerFluids receive the fluid registry event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerFluids(RegistryEvent.Register<Fluid> event) {
		event.getRegistry().register(still);
		event.getRegistry().register(flowing);
	}

	@Override
	public void initElements() {
		// The properties hold suppliers rather than values because the next two lines build the
		// source and flowing fluids from these very properties. The bucket and block fields also
		// stay null until ObjectHolder injection, and each supplier is only read after those
		// fields are set.
		fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("dorsavo:blocks/dark_fluid"), new ResourceLocation("dorsavo:blocks/sludge_moven"))
						.luminosity(0).density(1500).viscosity(250)).bucket(() -> bucket).block(() -> block);
		still = (FlowingFluid) (new ForgeFlowingFluid.Source(fluidproperties).setRegistryName("darkendportalsludge"));
		flowing = (FlowingFluid) (new ForgeFlowingFluid.Flowing(fluidproperties).setRegistryName("darkendportalsludge_flowing"));
		// The fluid block wraps the still fluid, not the flowing one.
		elements.blocks.add(() -> new FlowingFluidBlock(still, Block.Properties.func_200945_a(Material.field_151586_h)) {
		}.setRegistryName("darkendportalsludge"));
		elements.items.add(() -> new BucketItem(still, new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1)
				.func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("darkendportalsludge_bucket"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// A new anonymous LakesFeature is built for each biome. Because it goes into every
			// registered biome, the dimension check inside it is the only thing that keeps these
			// lakes out of other dimensions.
			biome.func_203611_a(GenerationStage.Decoration.LOCAL_MODIFICATIONS, Biome.func_222280_a(new LakesFeature(LakesConfig::func_214712_a) {
				@Override
				public boolean func_212245_a(IWorld world, ChunkGenerator generator, Random rand, BlockPos pos, LakesConfig config) {
					// The dimension type is compared by reference with
					// DarkendDimensionDimension.type. Any other dimension returns false before the
					// superclass places anything.
					DimensionType dimensionType = world.func_201675_m().func_186058_p();
					boolean dimensionCriteria = false;
					if (dimensionType == DarkendDimensionDimension.type)
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_212245_a(world, generator, rand, pos, config);
				}
			}, new LakesConfig(block.func_176223_P()), Placement.field_215006_E, new LakeChanceConfig(5)));
		}
	}
}
