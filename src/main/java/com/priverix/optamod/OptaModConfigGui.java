/*
 * Screen with six centred buttons that toggle or cycle the static settings in
 * OptaModConfigManager. Each label shows the current value when the button is built. Each click
 * changes the static field, rewrites the label and saves the whole config straight away, so
 * nothing needs to happen when the screen closes. The event handlers read the same fields, so
 * changes apply without a restart.
 */
package com.priverix.optamod;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class OptaModConfigGui extends Screen {

    public OptaModConfigGui() {
        super(new StringTextComponent("OptaMod Configuration"));
    }

    @Override
    protected void init() {
        super.init();
        // Clearing first keeps repeated init calls, such as on a window resize, from stacking
        // duplicate buttons.
        this.buttons.clear();
        int centerX = this.width / 2;
        int centerY = this.height / 2;

        // Every button is 200 by 20 pixels with its left edge at centerX - 100, which centres it.
        // The buttons are spaced 30 pixels apart, from centerY - 75 down to centerY + 75.
        this.addButton(new Button(centerX - 100, centerY - 75, 200, 20,
            "Smart Culling: " + (OptaModConfigManager.enableSmartCulling ? "ON" : "OFF"), btn -> {
            // The order is flip, relabel, then save. The label is rebuilt from the new value, and
            // save writes every setting, not only this one.
            OptaModConfigManager.enableSmartCulling = !OptaModConfigManager.enableSmartCulling;
            btn.setMessage("Smart Culling: " + (OptaModConfigManager.enableSmartCulling ? "ON" : "OFF"));
            OptaModConfigManager.save();
        }));

        this.addButton(new Button(centerX - 100, centerY - 45, 200, 20,
            "Item Culling: " + (OptaModConfigManager.isItemCullingEnabled ? "ON" : "OFF"), btn -> {
            OptaModConfigManager.isItemCullingEnabled = !OptaModConfigManager.isItemCullingEnabled;
            btn.setMessage("Item Culling: " + (OptaModConfigManager.isItemCullingEnabled ? "ON" : "OFF"));
            OptaModConfigManager.save();
        }));

        this.addButton(new Button(centerX - 100, centerY - 15, 200, 20,
            "Cull Bats & Squids: " + (OptaModConfigManager.isUselessMobCullingEnabled ? "ON" : "OFF"), btn -> {
            OptaModConfigManager.isUselessMobCullingEnabled = !OptaModConfigManager.isUselessMobCullingEnabled;
            btn.setMessage("Cull Bats & Squids: " + (OptaModConfigManager.isUselessMobCullingEnabled ? "ON" : "OFF"));
            OptaModConfigManager.save();
        }));

        this.addButton(new Button(centerX - 100, centerY + 15, 200, 20,
            "Smart Tick Culling: " + (OptaModConfigManager.isSmartTickCullingEnabled ? "ON" : "OFF"), btn -> {
            OptaModConfigManager.isSmartTickCullingEnabled = !OptaModConfigManager.isSmartTickCullingEnabled;
            btn.setMessage("Smart Tick Culling: " + (OptaModConfigManager.isSmartTickCullingEnabled ? "ON" : "OFF"));
            OptaModConfigManager.save();
        }));

        this.addButton(new Button(centerX - 100, centerY + 45, 200, 20,
            "Show FPS: " + (OptaModConfigManager.isShowFpsEnabled ? "ON" : "OFF"), btn -> {
            OptaModConfigManager.isShowFpsEnabled = !OptaModConfigManager.isShowFpsEnabled;
            btn.setMessage("Show FPS: " + (OptaModConfigManager.isShowFpsEnabled ? "ON" : "OFF"));
            OptaModConfigManager.save();
        }));

        // A value of -1 means no limit and shows as "Unlimited"; any other value prints with "
        // Blocks".
        String distStr = (OptaModConfigManager.entityRenderDistance == -1) ? "Unlimited" : (OptaModConfigManager.entityRenderDistance + " Blocks");
        this.addButton(new Button(centerX - 100, centerY + 75, 200, 20,
            "Entity Distance: " + distStr, btn -> {
            // Cycles 16, 32, 64, 128, -1 and back to 16. Any other value, such as 100 read from
            // the file, jumps to 16.
            if (OptaModConfigManager.entityRenderDistance == 16) OptaModConfigManager.entityRenderDistance = 32;
            else if (OptaModConfigManager.entityRenderDistance == 32) OptaModConfigManager.entityRenderDistance = 64;
            else if (OptaModConfigManager.entityRenderDistance == 64) OptaModConfigManager.entityRenderDistance = 128;
            else if (OptaModConfigManager.entityRenderDistance == 128) OptaModConfigManager.entityRenderDistance = -1;
            else OptaModConfigManager.entityRenderDistance = 16;

            String newDistStr = (OptaModConfigManager.entityRenderDistance == -1) ? "Unlimited" : (OptaModConfigManager.entityRenderDistance + " Blocks");
            btn.setMessage("Entity Distance: " + newDistStr);
            OptaModConfigManager.save();
        }));
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        // The background is drawn first, then the title at y = 40, and then super draws the
        // buttons on top. Drawing the background later would cover the buttons.
        this.renderBackground();
        this.drawCenteredString(this.font, this.title.func_150254_d(), this.width / 2, 40, 0xFFFFFF);
        super.render(mouseX, mouseY, partialTicks);
    }
}
