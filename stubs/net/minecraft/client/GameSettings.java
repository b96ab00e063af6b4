// Stand-in for Minecraft's options.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
    public double field_74341_c = 0.5D, fov = 70.0D;
    public boolean field_74330_P;
    /**
     * Minecraft's own is an array.
     */
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
