// Stand-in for Minecraft's button: a labelled box that runs its action when pressed.
package net.minecraft.client.gui.widget.button;

public class Button {
    public final int x, y, width, height;
    private String message;
    private final IPressable onPress;

    public Button(int x, int y, int width, int height, String message, IPressable onPress) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void onPress() { onPress.onPress(this); }

    public interface IPressable { void onPress(Button button); }
}
