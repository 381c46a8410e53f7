/*
 * Defines one armor material and registers four ArmorItem pieces (head, chest, legs and feet) that
 * all share it. initElements first builds the material as an anonymous IArmorMaterial. It then
 * adds each piece to elements.items as a supplier. Forge's @ObjectHolder fills the four static
 * fields from the matching registry names once registration has run.
 */
package net.dorsavo.item;

import net.dorsavo.DarkVLightModElements;
import net.dorsavo.block.CoolOreBlock;
import net.dorsavo.itemgroup.DVLArmorItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@DarkVLightModElements.ModElement.Tag
public class CoolArmorItem extends DarkVLightModElements.ModElement {
	/**
	 * Each holder string pairs with one setRegistryName call below. The fields read null until
	 * Forge injects the registered items, so code must not rely on them inside initElements.
	 */
	@ObjectHolder("dorsavo:coolarmorhelmet")
	public static final Item helmet = null;
	@ObjectHolder("dorsavo:coolarmorbody")
	public static final Item body = null;
	@ObjectHolder("dorsavo:coolarmorlegs")
	public static final Item legs = null;
	@ObjectHolder("dorsavo:coolarmorboots")
	public static final Item boots = null;

	public CoolArmorItem(DarkVLightModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so changing a value here changes
		// every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks one of four entries by the slot's func_188454_b index and multiplies it by
				// 8. Index 1 gives 15 * 8 = 120, and index 3 gives 11 * 8 = 88. A slot index
				// outside 0..3 throws ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 8;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Uses the same slot indexing as above but does not scale the result: index 2
				// yields 8, and index 0 yields 2.
				return new int[]{2, 3, 8, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 19;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// Reads CoolOreBlock.block each time this method is called, not when the material
				// is built, and wraps a single stack of it in an Ingredient.
				return Ingredient.func_193369_a(new ItemStack(CoolOreBlock.block, 1));
			}

			// @OnlyIn(Dist.CLIENT) strips this method from the dedicated-server distribution, so
			// server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "coolarmor";
			}

			public float func_200901_e() {
				return 1f;
			}
		};
		// The lambda defers construction, so this ArmorItem and its anonymous subclass are created
		// only when the supplier is called. The four blocks below differ only in slot and registry
		// name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(DVLArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The texture depends on the slot argument, not on the piece's own slot. LEGS
				// selects cool_layer_2.png, and any other slot, such as HEAD, selects
				// cool_layer_1.png. The same override is repeated in all four pieces.
				return "dorsavo:textures/models/armor/" + "cool_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("coolarmorhelmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(DVLArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorsavo:textures/models/armor/" + "cool_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("coolarmorbody"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(DVLArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorsavo:textures/models/armor/" + "cool_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("coolarmorlegs"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(DVLArmorItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "dorsavo:textures/models/armor/" + "cool_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("coolarmorboots"));
	}
}
