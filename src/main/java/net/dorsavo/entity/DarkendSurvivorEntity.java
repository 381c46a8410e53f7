/*
 * Defines and registers a biped monster type, its spawn egg, natural spawning in five mod biomes
 * and its client renderer. initElements builds the EntityType and stores it in a static field.
 * init, the spawn egg and both CustomEntity constructors later read that field, so initElements
 * has to run first. The nested CustomEntity is built holding two items and wearing four armor
 * pieces, and it adds avoid, look, target and melee goals. On death it hands its position and
 * world to a separate procedure. Registering the element on the mod event bus is what lets the
 * client-only renderer registration run.
 */
package net.dorsavo.entity;

import java.util.HashMap;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.item.BurnGemShooterItem;
import net.dorsavo.item.Burn_GemSwordItem;
import net.dorsavo.item.CoolArmorItem;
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
public class DarkendSurvivorEntity extends DarkVLightModElements.ModElement {
    /**
     * Stays null until initElements assigns it; the spawn egg, init and the packet constructor all
     * read it, so none of them can run earlier.
     */
    public static EntityType entity = null;

    public DarkendSurvivorEntity(DarkVLightModElements instance) {
        super(instance, 25);
        // Registering on the mod event bus is what lets the @SubscribeEvent method registerModels
        // receive ModelRegistryEvent.
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    public void initElements() {
        // Builds the type with the AMBIENT classification, a tracking range of 64 and an update
        // interval of 3; setCustomClientFactory sends client-side spawns to the packet constructor
        // of CustomEntity.
        entity = EntityType.Builder
                .<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6F, 1.8F)
                .func_206830_a("darkendsurvivor").setRegistryName("darkendsurvivor");
        // Added as a supplier, so the field is read when registration happens, after it has been
        // assigned above.
        elements.entities.add(() -> entity);
        // The spawn egg is created inside the supplier, so it takes the type from the field at
        // registration time; it appears in the mod's dark creative tab and uses the type's
        // registry name.
        elements.items.add(() -> new SpawnEggItem(entity, -1, -1,
                new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab)).setRegistryName("darkendsurvivor"));
    }

    /**
     * Runs during common setup and depends on entity already being set by initElements.
     */
    public void init(FMLCommonSetupEvent event) {
        // Compares the registry key of every registered biome with five fixed ids; a biome that
        // matches any of them gets a spawn entry, and every other biome is skipped by the
        // continue.
        for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
            boolean biomeCriteria = false;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendwastelands")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarktrees")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkendburngemtrees")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkvines")))
                biomeCriteria = true;
            if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("dorsavo:darkenddarkburn")))
                biomeCriteria = true;
            if (!biomeCriteria)
                continue;
            // Ambient spawn entry with weight 8 and a group size from 1 to 1, so each spawn places
            // a single mob.
            biome.func_76747_a(EntityClassification.AMBIENT).add(new Biome.SpawnListEntry(entity, 8, 1, 1));
        }
        // Placement has no surface restriction and uses the motion-blocking-without-leaves
        // heightmap; the last argument is the inherited MobEntity spawn check.
        EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.NO_RESTRICTIONS,
                Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MobEntity::func_223315_a);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void registerModels(ModelRegistryEvent event) {
        // Client only: every CustomEntity is drawn with a biped model and a shadow of size 0.5.
        RenderingRegistry.registerEntityRenderingHandler(CustomEntity.class, renderManager -> {
            BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(), 0.5f) {
                // Returns the same texture for every instance, whatever entity is passed in.
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("dorsavo:textures/steve.png");
                }
            };
            // The armor layer, with models inflated by 0.5 and 1.0, draws the armor pieces that
            // the constructor places in the equipment slots.
            customRender.func_177094_a(new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1.0f)));
            return customRender;
        });
    }

    /**
     * The in-world mob; each override that calls super first keeps the MonsterEntity behaviour and
     * then adds to it.
     */
    public static class CustomEntity extends MonsterEntity {
        public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            // Ignores the packet and builds from the static type, so a client-side instance gets
            // the same setup as a server-side one.
            this(entity, world);
        }

        public CustomEntity(EntityType<CustomEntity> type, World world) {
            super(type, world);
            field_70728_aV = 25;
            func_94061_f(false);
            // Every new instance starts with the sword in the main hand, the shooter in the
            // offhand and all four armor pieces on.
            this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Burn_GemSwordItem.item, 1));
            this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(BurnGemShooterItem.item, 1));
            this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(CoolArmorItem.helmet, 1));
            this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(CoolArmorItem.body, 1));
            this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(CoolArmorItem.legs, 1));
            this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(CoolArmorItem.boots, 1));
        }

        protected void func_184651_r() {
            // Keeps the goals registered by the superclass and adds these on top; the first
            // argument of each add is its priority, and lower numbers win when goals compete for
            // the same controls.
            super.func_184651_r();
            // Moves away from summoner mobs within 15 blocks, using 1 and 0.5 as the goal's far
            // and near speeds.
            this.field_70714_bg.func_75776_a(1, new AvoidEntityGoal(this, TheSummonerEntity.CustomEntity.class, 15, 1, 0.5));
            this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, CustomEntity.class, 15));
            this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, TheSummonerEntity.CustomEntity.class, 15));
            this.field_70714_bg.func_75776_a(4, new LookAtGoal(this, DarkendZombieEntity.CustomEntity.class, 15));
            // Target goals live in their own selector; between them, summoners, mobs of this same
            // class, darkend zombies, players and weak survivors can all be picked as targets.
            this.field_70715_bh
                    .func_75776_a(5, new NearestAttackableTargetGoal(this, TheSummonerEntity.CustomEntity.class, false, true));
            // CustomEntity.class here is this class, so these mobs pick one another as targets.
            this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, CustomEntity.class, false, true));
            this.field_70715_bh
                    .func_75776_a(7, new NearestAttackableTargetGoal(this, DarkendZombieEntity.CustomEntity.class, false, true));
            this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, true));
            this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, true));
            this.field_70715_bh.func_75776_a(
                    10, new NearestAttackableTargetGoal(this, Darkend_Survivor_WeakEntity.CustomEntity.class, false, true));
            // The melee goal acts on whatever target the target selector picked, moving at a 0.5
            // speed factor.
            this.field_70714_bg.func_75776_a(11, new MeleeAttackGoal(this, 0.5, true));
            // An empty class array leaves no attacker type exempt from retaliation.
            this.field_70715_bh.func_75776_a(12, new HurtByTargetGoal(this, new Class[0]));
            this.field_70714_bg.func_75776_a(13, new RandomWalkingGoal(this, 1));
            this.field_70714_bg.func_75776_a(14, new LookRandomlyGoal(this));
            this.field_70714_bg.func_75776_a(15, new SwimGoal(this));
        }

        public CreatureAttribute func_70668_bt() {
            return CreatureAttribute.field_223222_a_;
        }

        protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
            // Runs the inherited loot drop first, then drops one extra stack.
            super.func_213333_a(source, looting, recentlyHitIn);
            this.func_199701_a_(new ItemStack(Blocks.field_150350_a, 1));
        }

        public SoundEvent func_184639_G() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
        }

        /**
         * Hurt and death sounds are looked up in the sound registry by vanilla id on every call.
         */
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
        }

        protected float func_70599_aP() {
            return 1.0F;
        }

        public void func_70645_a(DamageSource source) {
            // Runs the inherited death handling first, then gathers the position and world for the
            // procedure.
            super.func_70645_a(source);
            // The int cast truncates toward zero rather than flooring: a position of -3.7 becomes
            // -3 and 5.9 becomes 5.
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            {
                // The procedure gets its inputs only through this string-keyed map, under the keys
                // x, y, z and world.
                HashMap<String, Object> dependencies = new HashMap<>();
                dependencies.put("x", x);
                dependencies.put("y", y);
                dependencies.put("z", z);
                dependencies.put("world", this.field_70170_p);
                DarkendSurvivorEntityDiesProcedure.executeProcedure(dependencies);
            }
        }

        protected void func_110147_ax() {
            // Sets base values 2, 0.5, 20 and 1 on four attributes after the superclass defaults;
            // each lookup is checked for null, so an attribute the entity lacks is skipped instead
            // of throwing.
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
