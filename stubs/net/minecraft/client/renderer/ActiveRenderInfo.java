// Stand-in for Minecraft's camera.
package net.minecraft.client.renderer;

public class ActiveRenderInfo {
}
