// Stand-in for Minecraft's font renderer: each text drawn is shown with its position.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class FontRenderer {
    public void func_175063_a(String text, float x, float y, int color) {
        Minecraft.func_71410_x().shown.add("text " + (int) x + "," + (int) y + " " + text);
    }
}
