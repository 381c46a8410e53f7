/*
 * Defines and registers a hostile biped mob. initElements builds its entity type and spawn egg
 * into the shared element lists, init adds it to the ambient spawn list of two named biomes and
 * sets its spawn placement, and registerModels attaches a textured biped renderer on the client.
 * The static entity field links these steps to the nested CustomEntity, so initElements has to run
 * before init and before any client spawn packet is handled. CustomEntity starts armed and partly
 * armored, sets its goals and attributes, and on death hands its block position and world to a
 * separate procedure.
 */
package net.dorsavo.entity;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.CurPickaxeItem;
import net.dorsavo.item.DarkendSwordItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.dorsavo.procedures.DarkendSurvivorEntityDiesProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DarkVLightModElements.ModElement.Tag
public class Darkend_Survivor_WeakEntity extends DarkVLightModElements.ModElement {
	/**
	 * Raw type shared by every step below and by the packet constructor; it stays null until
	 * initElements runs, so reading it earlier gives null.
	 */
	public static EntityType entity = null;
	public Darkend_Survivor_WeakEntity(DarkVLightModElements instance) {
		// Registering on the mod event bus lets the annotated registerModels method receive the
		// model registry event; 26 is passed through to the element base unchanged.
		super(instance, 26);
		 FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Builds the type with a 0.6 by 1.8 hitbox, a tracking range of 64 and updates every 3
		// ticks; the client factory routes spawn packets to the packet constructor, which in turn
		// reads the static field.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.6f, 1.8f)).func_206830_a("darkend_survivor_weak").setRegistryName("darkend_survivor_weak");
		// The lambdas defer reading entity until the element lists are consumed; the spawn egg
		// uses -1 for both colors and reuses the entity's registry name in the item registry.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -1, -1, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("darkend_survivor_weak"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome and keeps only the two whose keys match exactly; all others
		// are skipped by the continue.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarktrees")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendburngemtrees")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 8 with a group size of 1 to 1, so each spawn attempt places a single mob in
			// the ambient category.
			biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
		}
		// No placement restriction is applied beyond the given heightmap and the standard mob
		// spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Every CustomEntity is drawn with the same player-shaped model and a single texture; 0.5
		// is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
			BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("dorsavo:textures/steve.png");
				}
			};
			// The armor layer uses a 0.5-inflated inner model and a 1-inflated outer model, so the
			// helmet and boots equipped in the constructor show over the body.
			customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1)));
			return customRender;
		});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side constructor; it ignores the packet contents and takes the type from the
		 * static field.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(Darkend_Survivor_WeakEntity.entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			
			// Drops 5 experience, and AI is explicitly left enabled.
			field_70728_aV = 5;
			func_94061_f(false);
			// Gear is set once at construction, so every instance, including those from spawn
			// eggs, starts with a sword, an off-hand pickaxe, a helmet and boots.
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(DarkendSwordItem.item, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(CurPickaxeItem.item, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CoolArmorItem.helmet, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CoolArmorItem.boots, 1));
		}

		/**
		 * Registers movement goals in one selector and targeting goals in the other. A lower
		 * number means higher priority, so fleeing a summoner at priority 1 outranks looking,
		 * attacking and wandering. Avoid goals use a 15-block radius, with speed 2 when far and
		 * 1.5 when near.
		 */
		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, TheSummonerEntity.CustomEntity.class, 15, 2, 1.5));
			this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, DarkendSurvivorEntity.CustomEntity.class, 15));
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, TheSummonerEntity.CustomEntity.class, 15));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, DarkendZombieEntity.CustomEntity.class, 15));

			// Targeting goals don't require line of sight (false) and are limited to nearby
			// targets (true). Their order decides which class is picked first when several are in
			// range; for example, a summoner beats a player.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TheSummonerEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, DarkendSurvivorEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, DarkendZombieEntity.CustomEntity.class, false, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
			// The attack moves at speed 0.5 and keeps chasing a target even after it leaves sight.
			this.field_70714_bg.func_75776_a(11, new MeleeAttackGoal(this, 0.5, true));
			// Retaliation sits after all explicit target classes in priority.
			this.field_70715_bh.func_75776_a(12, new HurtByTargetGoal(this));
			// These avoid goals share the radius and speeds used at priority 1 but rank below the
			// melee goal, and they cover the same classes the target goals select.
			this.field_70714_bg.func_75776_a(13, new AvoidEntityGoal(this, DarkendZombieEntity.CustomEntity.class, 15, 2, 1.5));
			this.field_70714_bg.func_75776_a(14, new AvoidEntityGoal(this, DarkendSurvivorEntity.CustomEntity.class, 15, 2, 1.5));
			this.field_70714_bg.func_75776_a(15, new AvoidEntityGoal(this, CustomEntity.class, 15, 2, 1.5));
			this.field_70714_bg.func_75776_a(16, new AvoidEntityGoal(this, PlayerEntity.class, 15, 2, 1.5));
			this.field_70714_bg.func_75776_a(17, new AvoidEntityGoal(this, ServerPlayerEntity.class, 15, 2, 1.5));
			// Wandering, looking around and swimming have the lowest priority and run only when no
			// higher goal holds their controls.
			this.field_70714_bg.func_75776_a(18, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(19, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(20, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(Blocks.field_150350_a, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by registry name on each call rather than cached.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * Fixed volume of 1 for this mob's sounds.
		 */
		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Runs the inherited death handling first, then passes truncated block coordinates and the
		 * world to the death procedure in a map keyed by name.
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// The cast truncates toward zero rather than flooring, so an x of -3.7 gives -3 while
			// 3.7 gives 3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			IWorld world = this.field_70170_p;
			{
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				DarkendSurvivorEntityDiesProcedure.executeProcedure(dependencies);
			}
		}

		/**
		 * Extends the inherited attribute set and overrides four base values: 2 armor, 0.5
		 * movement speed, 20 max health and 1 attack damage. Each is guarded by a null check, so
		 * an attribute missing from the map is skipped.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1);
		}
	}
}
