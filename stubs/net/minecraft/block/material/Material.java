// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.block.material;

/**
 * Only opacity, replaceability and push reaction are kept; Minecraft's materials also carry
 * colour, liquid, solid, movement-blocking and flammability flags.
 */
public class Material {
	public static final Material field_151579_a = new Material(false, true, PushReaction.NORMAL);
	public static final Material field_151576_e = new Material(true, false, PushReaction.NORMAL);
	public static final Material field_151577_b = new Material(true, false, PushReaction.NORMAL);
	public static final Material field_151578_c = new Material(true, false, PushReaction.NORMAL);
	public static final Material field_151575_d = new Material(true, false, PushReaction.NORMAL);
	public static final Material field_151573_f = new Material(true, false, PushReaction.NORMAL);
	public static final Material field_151584_j = new Material(false, false, PushReaction.DESTROY);
	public static final Material field_151585_k = new Material(false, true, PushReaction.DESTROY);
	public static final Material field_151581_o = new Material(false, true, PushReaction.DESTROY);
	public static final Material field_151586_h = new Material(false, true, PushReaction.DESTROY);
	public static final Material field_151592_s = new Material(false, false, PushReaction.NORMAL);
	public static final Material field_151567_E = new Material(false, false, PushReaction.BLOCK);
	private final boolean opaque, replaceable;
	private final PushReaction pushReaction;

	public Material(boolean opaque, boolean replaceable, PushReaction pushReaction) {
		this.opaque = opaque;
		this.replaceable = replaceable;
		this.pushReaction = pushReaction;
	}

	public boolean func_76218_k() {
		return opaque;
	}

	public boolean func_76222_j() {
		return replaceable;
	}

	public PushReaction func_186274_m() {
		return pushReaction;
	}
}
