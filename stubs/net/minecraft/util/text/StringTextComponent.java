// Stand-in for Minecraft's text component.
package net.minecraft.util.text;

public class StringTextComponent {
    private final String text;

    public StringTextComponent(String text) { this.text = text; }
    public String func_150254_d() { return text; }
}
