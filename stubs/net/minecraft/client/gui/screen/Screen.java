// Stand-in for Minecraft's screen: a title and buttons, drawn as text.
package net.minecraft.client.gui.screen;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class Screen {
    protected final StringTextComponent title;
    public final List<Button> buttons = new ArrayList<>();
    public int width, height;
    protected FontRenderer font;

    protected Screen(StringTextComponent title) { this.title = title; }
    protected void init() { }
    public void renderBackground() { }
    protected <T extends Button> T addButton(T button) { buttons.add(button); return button; }

    public void init(Minecraft mc, int width, int height) {
        this.font = mc.field_71466_p;
        this.width = width;
        this.height = height;
        init();
    }

    public void mouseClicked(double x, double y, int mouseButton) {
        for (Button b : buttons) if (x >= b.x && y >= b.y && x < b.x + b.width && y < b.y + b.height) b.onPress();
    }

    public void render(int mouseX, int mouseY, float partialTicks) {
        // Draws only button labels; Minecraft renders each widget.
        for (Button b : buttons) drawCenteredString(font, b.getMessage(), b.x + b.width / 2, b.y + (b.height - 8) / 2, 0xFFFFFF);
    }

    public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
        // Centres by a fixed 6 pixels a character; Minecraft measures the text's width.
        font.func_175063_a(text, x - text.length() * 3, y, color);
    }
}
