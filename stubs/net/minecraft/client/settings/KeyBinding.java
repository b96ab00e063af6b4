// Stand-in for Minecraft's key binding: follows its key, and counts the presses not yet asked for.
package net.minecraft.client.settings;

public class KeyBinding {
    public final String category;
    public final int keyCode;
    private boolean down;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        this.category = category;
    }

    public void setDown(boolean down) { this.down = down; if (down) presses++; }
    public boolean func_151470_d() { return down; }
    public boolean func_151468_f() { if (presses == 0) return false; presses--; return true; }
}
