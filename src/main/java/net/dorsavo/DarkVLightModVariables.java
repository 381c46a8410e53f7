package net.dorsavo;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.WorldSavedData;

/**
 * The mod's variables kept once per save.
 */
public class DarkVLightModVariables {
	public static class MapVariables extends WorldSavedData {
		public static final String DATA_NAME = "dorsavo_mapvars";
		public double DarkendAmbientTrigger = 0;
		public double ambients = 400;
		public double Darkend_Challange_Mode = 0;
		public static MapVariables clientSide = new MapVariables();

		public MapVariables() {
			super(DATA_NAME);
		}

		public MapVariables(String s) {
			super(s);
		}

		@Override
		public void func_76184_a(CompoundNBT nbt) {
			DarkendAmbientTrigger = nbt.func_74769_h("DarkendAmbientTrigger");
			ambients = nbt.func_74769_h("ambients");
			Darkend_Challange_Mode = nbt.func_74769_h("Darkend_Challange_Mode");
		}

		@Override
		public CompoundNBT func_189551_b(CompoundNBT nbt) {
			nbt.func_74780_a("DarkendAmbientTrigger", DarkendAmbientTrigger);
			nbt.func_74780_a("ambients", ambients);
			nbt.func_74780_a("Darkend_Challange_Mode", Darkend_Challange_Mode);
			return nbt;
		}

		public void syncData(World world) {
			this.func_76185_a();
		}

		/**
		 * Kept in the overworld's storage, so every dimension of a save shares one copy. A client
		 * world has no server and keeps its own copy.
		 */
		public static MapVariables get(World world) {
			if (!(world instanceof ServerWorld))
				return clientSide;
			return world.func_73046_m().func_71218_a(DimensionType.field_223227_a_).func_217481_x().func_215752_a(MapVariables::new, DATA_NAME);
		}
	}
}
