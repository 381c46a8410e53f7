// Stand-in for Minecraft 1.14.4 (not available here): only what this mod calls.
package net.minecraft.client.renderer;

public class ItemRenderer {
}
