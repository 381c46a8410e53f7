/*
 * Registers a hostile flying mob that shoots its own projectile, along with the projectile's
 * entity type, a spawn egg, natural spawns in four biomes and client renderers. initElements
 * builds both entity types and stores the mob's type in the static entity field, which the init
 * spawn setup, the spawn egg and the packet constructor read later; the projectile type reaches
 * the arrow field by registry injection. On the server, CustomEntity's goals choose random flight
 * targets, and once a player is targeted, RangedAttackGoal calls func_82196_d, which spawns an
 * ArrowCustomEntity aimed at it. The client draws the mob with a slime model and the projectile as
 * a sprite of a crystal item.
 */
package net.dorsavo.entity;

import java.util.EnumSet;
import java.util.Random;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.SlimeModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class TheSummonerEntity extends DarkVLightModElements.ModElement {
	/**
	 * Stays null until initElements runs, so init, the spawn egg and the packet constructor of
	 * CustomEntity must only run after it.
	 */
	public static EntityType entity = null;
	/**
	 * Filled in by Forge from the registry name "dorsavo:entitybulletthesummoner", which is the
	 * name given to the projectile type built in initElements.
	 */
	@ObjectHolder("dorsavo:entitybulletthesummoner")
	public static final EntityType arrow = null;
	public TheSummonerEntity(DarkVLightModElements instance) {
		super(instance, 23);
		// Registering this instance on the mod bus is what lets registerModels receive
		// ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The client factory lets the spawn packet from NetworkHooks build the mob on the client
		// through the packet constructor; the hitbox is 1 by 1.
		entity = (EntityType.Builder.<TheSummonerEntity.CustomEntity>func_220322_a(TheSummonerEntity.CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(10).setUpdateInterval(3)
				.setCustomClientFactory(TheSummonerEntity.CustomEntity::new).func_220320_c().func_220321_a(1f, 1f).func_206830_a("thesummoner").setRegistryName("thesummoner"));
		// The supplier reads the field when it is called, so it returns the type assigned just
		// above.
		elements.entities.add(() -> entity);
		// The two numbers are the egg's primary and secondary colours as SpawnEggItem takes them.
		elements.items.add(() -> new SpawnEggItem(entity, -10092442, -16777063, new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("thesummoner"));
		// The projectile tracks farther (64) and updates every tick, where the mob updates every
		// third tick, and it has a 0.5 by 0.5 hitbox.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
				.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletthesummoner")
				.setRegistryName("entitybulletthesummoner")));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// Each registered biome is tested, and the spawn entry is added only when its key is one
		// of the four names below.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendwastelands")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkhills")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkvines")))
				biomeCriteria = true;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkburn")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 15, with groups of 3 to 5 mobs per spawn attempt.
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 3, 5));
		}
		// Natural spawns use on-ground placement against the motion-blocking, no-leaves heightmap.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
	}
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Draws the mob with a size-0 slime model, a 0.5 shadow and a fixed texture, whatever
		// entity is passed in.
		RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class,
				renderManager -> new MobRenderer(renderManager, new SlimeModel(0), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("dorsavo:textures/summoner.png");
					}
				});
		// The sprite renderer draws the item stack that the projectile returns from func_184543_l.
		RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class, renderManager -> new SpriteRenderer<ArrowCustomEntity>(renderManager,
				Minecraft.func_71410_x().func_175599_af()));
	}
	public static class CustomEntity extends MonsterEntity implements IRangedAttackMob {
		/**
		 * Used by the client when it receives the spawn packet; the type comes from the static
		 * field instead of the packet.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		@SuppressWarnings("unchecked")
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			// Flying movement and navigation let the wander goal's move target include a vertical
			// component.
			this.field_70765_h = new FlyingMovementController(this);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Flies towards a random point within 16 blocks when idle or far from the current move target
			this.field_70714_bg.func_75776_a(1, new Goal() {
				{
					this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
				}
				@Override
				public boolean func_75250_a() {
					MovementController moveController = TheSummonerEntity.CustomEntity.this.func_70605_aq();
					if (!moveController.func_75640_a())
						return true;
					double dx = moveController.func_179917_d() - TheSummonerEntity.CustomEntity.this.field_70165_t;
					double dy = moveController.func_179919_e() - TheSummonerEntity.CustomEntity.this.field_70163_u;
					double dz = moveController.func_179918_f() - TheSummonerEntity.CustomEntity.this.field_70161_v;
					double distanceSq = dx * dx + dy * dy + dz * dz;
					// Starts when there is no move target, or when the target is within 1 block or
					// more than 60 blocks away (3600 is 60 squared); a target 70 blocks off gives
					// 4900 and starts it.
					return distanceSq < 1 || distanceSq > 3600.0;
				}
				@Override
				public boolean func_75253_b() {
					// Returning false ends the goal right after start, so each activation sets
					// exactly one destination.
					return false;
				}
				@Override
				public void func_75249_e() {
					Random random = TheSummonerEntity.CustomEntity.this.func_70681_au();
					// nextFloat gives [0,1), so each axis is offset by [-16,16); for example 0.75
					// gives 0.5 times 16, an offset of +8.
					double destX = TheSummonerEntity.CustomEntity.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double destY = TheSummonerEntity.CustomEntity.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double destZ = TheSummonerEntity.CustomEntity.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					// Sets the move target at speed 1.4, which the flying controller then follows.
					TheSummonerEntity.CustomEntity.this.func_70605_aq().func_75642_a(destX, destY, destZ, 1.4);
				}
			});
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// Two look goals at separate priorities, one for any player and one for server
			// players.
			this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 8));
			this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, ServerPlayerEntity.class, 8));
			// Speed 0.5, stop distance 15, search area 20.
			this.field_70714_bg.func_75776_a(5, new FollowMobGoal(this, 0.5, 15, 20));
			// Target selector: nearest player, needs line of sight and limits itself to nearby
			// targets.
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// Shares priority 1 with the wander goal; it moves at 1.25, attacks every 20 ticks and
			// only within 10 blocks.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10f));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// After the superclass drops, always adds one disk of darkness item.
			this.func_199701_a_(new ItemStack(DiskOfDarknessItem.item, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorsavo:darkendsummonerambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The same sound is returned for every damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("dorsavo:darkendwindambient1"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport"));
		}
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}
		/**
		 * An empty override, so the superclass handling of this call, and of func_184231_a below,
		 * is skipped.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these four attributes is set only if the superclass already registered it.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			// Added to the attribute map first, because the next line reads it without a null
			// check.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(2);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(TheSummonerEntity.arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's eye height.
			double targetY = target.field_70163_u + target.func_70047_e() - 1.1;
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			// Adds 0.2 times the horizontal distance to lift the shot into an arc; dx=3 and dz=4
			// give a distance of 5, so the aim rises by 1.0. It is fired at speed 1.6 with
			// inaccuracy 12.
			entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u + (double) MathHelper.func_76133_a(dx * dx + dz * dz) * 0.2F, dz, 1.6f,
					12.0F);
			// The projectile only exists once it is added to the mob's world.
			this.field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// Reapplied on every tick after the superclass update, so the mob keeps the flag
			// however it was changed in between.
			this.func_189654_d(true);
		}
	}
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Client-side packet construction uses the injected arrow type, so the registry must
		 * already have filled it.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(BurnCrystalItem.item, 1);
		}
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(BurnCrystalItem.item, 1);
		}
	}
}
