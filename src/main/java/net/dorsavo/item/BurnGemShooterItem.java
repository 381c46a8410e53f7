/*
 * Registers a ranged item and its projectile entity type in the mod's element lists, and on client
 * setup binds a sprite renderer to the projectile. The item is held in a bow-style use; when use
 * stops on the server, it looks for a burn crystal in the player's main inventory and, if ammo or
 * one of two no-ammo conditions is present, spawns an ArrowCustomEntity along the player's look
 * vector, plays a sound, damages the shooter and takes one crystal. The two @ObjectHolder fields
 * are filled from the registry names set in initElements, so those names must match exactly.
 */
package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.itemgroup.DarkCreativeTabItemGroup;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class BurnGemShooterItem extends DarkVLightModElements.ModElement {
@ObjectHolder("dorsavo:burngemshooter")
public static final Item item = null;
@ObjectHolder("dorsavo:entitybulletburngemshooter")
public static final EntityType arrow = null;
public BurnGemShooterItem(DarkVLightModElements instance) {
super(instance, 19);
}

@Override
public void initElements() {
elements.items.add(() -> new ItemRanged());
// The custom client factory routes the spawn packet to the packet constructor of
// ArrowCustomEntity; the entity is 0.5 by 0.5, tracked within 64 and updated every tick.
elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
.func_220321_a(0.5f, 0.5f).func_206830_a("entitybulletburngemshooter").setRegistryName("entitybulletburngemshooter"));
}

@Override
@OnlyIn(Dist.CLIENT)
public void init(FMLCommonSetupEvent event) {
// SpriteRenderer draws the stack the entity reports through IRendersAsItem, which here is one burn
// crystal.
RenderingRegistry.registerEntityRenderingHandler(ArrowCustomEntity.class,
renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
}
public static class ItemRanged extends Item {
public ItemRanged() {
super(new Item.Properties().func_200916_a(DarkCreativeTabItemGroup.tab).func_200917_a(1));
setRegistryName("burngemshooter");
}

@Override
public UseAction func_77661_b(ItemStack stack) {
return UseAction.BOW;
}

@Override
public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
// Marks the hand as in use and reports success, so the item stays held until released and the
// release override below does the firing.
entity.func_184598_c(hand);
return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
}

@Override
public int func_77626_a(ItemStack itemstack) {
return 72000;
}

@Override
public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
// Client worlds and non-player users do nothing on release.
if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
// first inventory slot holding a burn crystal, used as ammo
int slotID = -1;
for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
ItemStack stack = entity.field_71071_by.field_70462_a.get(i);
// Items are compared rather than stacks, so a crystal stack of any count matches; the new one-item
// stack is built only to read its item.
if (stack != null && stack.func_77973_b() == (new ItemStack(BurnCrystalItem.item, 1)).func_77973_b()) {
slotID = i;
break;
}
}
// With neither no-ammo condition true, this branch is entered only when the search found a slot,
// so slotID is valid when the else branch below reads it.
if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0 || slotID != -1) {
float power = 1;
ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
// power is fixed at 1, so the launch call gets the look vector's three parts, a scalar of 2 and a
// last argument of 0.
entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b,
entity.func_70040_Z().field_72449_c, power * 2, 0);
entityarrow.func_174810_b(true);
entityarrow.func_70243_d(false);
entityarrow.func_70239_b(5);
entityarrow.func_70240_a(2);
// Costs the shooter 1 durability; the lambda runs only if that breaks the stack, using the hand
// currently in use.
itemstack.func_222118_a(
1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
{
// The cast truncates toward zero, so a position of -3.7 plays the sound at -3, not -4.
int x = (int) entity.field_70165_t;
int y = (int) entity.field_70163_u;
int z = (int) entity.field_70161_v;
world.func_184148_a(
null, x, y, z, ForgeRegistries.SOUND_EVENTS
.getValue(new ResourceLocation("entity.ender_dragon.hurt")),
SoundCategory.PLAYERS, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.5F + 1.0F) + power / 2);
}
// When the capabilities flag is set or the shooter has infinity, no ammo is taken and pickup is
// limited to creative.
if (entity.field_71075_bZ.field_75098_d || EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, itemstack) > 0) {
entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
} else {
ItemStack stack = entity.field_71071_by.func_70301_a(slotID);
// If the crystal item takes damage, one use costs one damage point and an item is removed only
// when that use breaks it; otherwise one item is removed at once, and an emptied stack is deleted
// from the inventory.
if ((new ItemStack(BurnCrystalItem.item, 1)).func_77984_f()) {
if (stack.func_96631_a(1, field_77697_d, entity)) {
stack.func_190918_g(1);
stack.func_196085_b(0);
if (stack.func_190926_b())
entity.field_71071_by.func_184437_d(stack);
}
} else {
stack.func_190918_g(1);
if (stack.func_190926_b())
entity.field_71071_by.func_184437_d(stack);
}
}
// Spawned only after pickup status and ammo use are settled.
world.func_217376_c(entityarrow);
}
}
}
}
@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem
{
/**
 * The packet is ignored and the registered arrow type is used, so that holder must be filled
 * before any client spawn.
 */
public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world)
{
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
// Forge's spawn packet is what makes the client build the entity through the custom client
// factory.
return NetworkHooks.getEntitySpawningPacket(this);
}
@OnlyIn(Dist.CLIENT)
@Override
public ItemStack func_184543_l() {
return new ItemStack(BurnCrystalItem.item, 1);
}
@Override
protected ItemStack func_184550_j() {
return new ItemStack(BurnCrystalItem.item, 1);
}
@Override
protected void func_184548_a(LivingEntity entity) {
super.func_184548_a(entity);
// After the superclass handling, the hit entity's count read by func_85034_r's partner getter is
// written back one lower.
entity.func_85034_r(entity.func_85035_bI() - 1);
}
@Override
public void func_70071_h_() {
super.func_70071_h_();
this.func_212360_k();
// The entity is removed on the tick field_70254_i becomes set, so it does not persist in that
// state.
if (this.field_70254_i) {
this.func_70106_y();
}
}
}
}
