/*
 * Declares the zoom and menu key bindings in one category with default key codes 67 and 79.
 * register must run once during client setup before the bindings can be checked by the event
 * handlers.
 */
package com.priverix.optamod;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class OptaModKeybinds {
    public static final KeyBinding ZOOM = new KeyBinding("key.optamod.zoom", 67, "key.categories.optamod");
    public static final KeyBinding OPEN_MENU = new KeyBinding("key.optamod.open_menu", 79, "key.categories.optamod");

    public static void register() {
        ClientRegistry.registerKeyBinding(ZOOM);
        ClientRegistry.registerKeyBinding(OPEN_MENU);
    }
}
