/*
 * Defines and registers a zombie-based entity type, a colored spawn egg, natural spawning in five
 * mod biomes, dungeon spawner use and a client renderer. initElements builds the type and stores
 * it in the static field. init, the spawn egg and both CustomEntity constructors later read that
 * field. The nested CustomEntity is built with a sword, an offhand item and four armor pieces, and
 * it adds avoid, look, target and melee goals on top of the inherited zombie ones. It drops an
 * extra crystal and refuses one kind of damage.
 */
package net.dorsavo.entity;


import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.BurnCrystalItem;
import net.dorsavo.item.Burn_GemSwordItem;
import net.dorsavo.item.CoolArmorItem;
import net.dorsavo.item.DiskOfDarknessItem;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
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
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@DarkVLightModElements.ModElement.Tag
public class DarkendZombieEntity extends DarkVLightModElements.ModElement {
    /**
     * Null until initElements assigns it; everything else in this element reads it, so
     * initElements must come first.
     */
    public static EntityType entity = null;

    public DarkendZombieEntity(DarkVLightModElements instance) {
        super(instance, 24);
        // Registering on the mod event bus is what delivers ModelRegistryEvent to registerModels
        // below.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    public void initElements() {
        // Uses the MONSTER classification with a tracking range of 40 and an update interval of 3;
        // client spawns go to the packet constructor through setCustomClientFactory.
        entity = EntityType.Builder
                .<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(40).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.95F)
                .func_206830_a("darkendzombie").setRegistryName("darkendzombie");
        elements.entities.add(() -> entity);
        // The two ints are the egg's primary and secondary colors; the egg is built inside the
        // supplier, so it reads the type after initElements has set it.
        elements.items.add(() -> new SpawnEggItem(entity, -16764109, -16776961,
                new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("darkendzombie"));
    }

    public void init(FMLCommonSetupEvent event) {
        // Compares every registered biome's key with five ids, whose set differs from the
        // survivor's by one entry; only biomes that match get a spawn entry.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendwastelands")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarktrees")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkhills")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendburngemtrees")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkvines")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Monster spawn entry with weight 15 and groups of 6 to 10 per spawn.
            biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 15, 6, 10));
        }
        // Unlike the survivor, placement requires solid ground, using the
        // motion-blocking-without-leaves heightmap and the inherited MobEntity spawn check.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
        // Also adds the type to the dungeon spawner pool with a rarity weight of 180.
        DungeonHooks.addDungeonMob(entity, 180);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            // Draws every CustomEntity as a biped with shadow size 1 and one fixed texture; the
            // armor layer shows the armor pieces the constructor equips.
            BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 1f) {
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("dorsavo:textures/zombie.png");
                }
            };
            customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
            return customRender;
        });
    }

    /**
     * Extends ZombieEntity, so the super calls in func_184651_r and func_110147_ax keep the
     * zombie's own goals and attributes before these additions.
     */
    public static class CustomEntity extends ZombieEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Ignores the packet and builds from the static type, giving client-side instances the
            // same equipment as server-side ones.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 15;
            func_94061_f(false);
            // Every new instance starts with the sword, the disk in the offhand and the full armor
            // set.
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Burn_GemSwordItem.item, 1));
            this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(DiskOfDarknessItem.item, 1));
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CoolArmorItem.helmet, 1));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CoolArmorItem.body, 1));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CoolArmorItem.legs, 1));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CoolArmorItem.boots, 1));
        }

        protected void func_184651_r() {
            super.func_184651_r();
            // Avoids summoner mobs within 12 blocks, with far and near speeds of 2 and 0.7; at
            // priority 1 it is the highest of the goals added here.
            this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, TheSummonerEntity.CustomEntity.class, 12, 2, 0.7));
            this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.7));
            this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(4, new SwimGoal(this));
            this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, DarkendSurvivorEntity.CustomEntity.class, 10));
            this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 10));
            this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, ServerPlayerEntity.class, 10));
            // Target goals sit in their own selector: survivors first, then PlayerEntity and
            // ServerPlayerEntity as separate goals.
            this.field_70715_bh
                    .func_75776_a(8, new NearestAttackableTargetGoal(this, DarkendSurvivorEntity.CustomEntity.class, false, true));
            this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
            this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
            // Retaliates against any attacker, and the extra setting is passed this instance's
            // runtime class.
            this.field_70715_bh
                    .func_75776_a(11, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
            // Melee chases the chosen target at a 1.2 speed factor, and the true flag makes it
            // keep following a target even out of sight.
            this.field_70714_bg.func_75776_a(12, new MeleeAttackGoal(this, 1.2, true));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223223_b_;
        }

        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // After the inherited loot, it always drops one more burn crystal, whatever the
            // looting level or damage source.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(BurnCrystalItem.item, 1));
        }

        /**
         * Ambient, hurt and death sounds are vanilla ids, looked up in the sound registry on each
         * call.
         */
        public SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal.spawn"));
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
        }

        protected float func_70599_aP() {
            return 1.0F;
        }

        /**
         * Damage from this one source is refused by returning false before super runs, so no
         * health is lost and none of the superclass hit handling happens; every other source goes
         * through normally.
         */
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76367_g)
                return false;
            return super.func_70097_a(source, amount);
        }

        protected void func_110147_ax() {
            // After the zombie defaults, it writes base values 2, 0.2, 30 and 8 to four
            // attributes; the null checks skip any attribute this entity does not have.
            super.func_110147_ax();
            if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
                this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
            if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
            if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8);
        }
    }
}
