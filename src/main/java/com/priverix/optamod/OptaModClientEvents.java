/*
 * Client-side Forge event handlers that apply the settings held in OptaModConfigManager's static
 * fields. A held zoom key lowers mouse sensitivity, and a menu key opens OptaModConfigGui. Fog, an
 * FPS text overlay, entity spawns and living-entity updates are each changed according to their
 * flag. The nested ModEvents class listens on the mod bus and registers the keybinds during client
 * setup, while every other handler runs on the Forge bus. Each handler reads the flags on every
 * event, so a toggle made in the screen takes effect at once.
 */
package com.priverix.optamod;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.BatEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "optamod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class OptaModClientEvents {

    /**
     * This is a separate subscriber because client setup events arrive on the mod bus, not on the
     * Forge bus the outer class is registered to.
     */
    @Mod.EventBusSubscriber(modid = "optamod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            OptaModKeybinds.register();
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire at both START and END, so acting only on END runs this logic once per
        // tick.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // With no player there is nothing to adjust, for example on the title screen.
        if (mc.field_71439_g == null) return;

        if (OptaModKeybinds.ZOOM.func_151470_d()) {
            // A negative saved value marks that no sensitivity is stored, so the value is captured
            // only on the first tick the key is held. For example, 0.5 is saved and 0.125 is
            // applied, and later ticks leave it alone instead of quartering it again.
            if (OptaModConfigManager.originalMouseSensitivity < 0) {
                OptaModConfigManager.originalMouseSensitivity = mc.field_71474_y.field_74341_c;
                mc.field_71474_y.field_74341_c = OptaModConfigManager.originalMouseSensitivity / 4.0D;
            }
        } else {
            // The setting is restored once on release, and the marker is reset to -1 so the next
            // press captures the value again.
            if (OptaModConfigManager.originalMouseSensitivity >= 0) {
                mc.field_71474_y.field_74341_c = OptaModConfigManager.originalMouseSensitivity;
                OptaModConfigManager.originalMouseSensitivity = -1.0D;
            }
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.KeyInputEvent event) {
        if (OptaModKeybinds.OPEN_MENU.func_151468_f()) {
            Minecraft mc = Minecraft.func_71410_x();
            // Opens the config screen only when no screen is open and a world is loaded.
            if (mc.field_71462_r == null && mc.field_71441_e != null) {
                mc.func_147108_a(new OptaModConfigGui());
            }
        }
    }

    @SubscribeEvent
    public static void onFogDensity(EntityViewRenderEvent.FogDensity event) {
        if (OptaModConfigManager.disableFog) {
            event.setDensity(0.0f);
            // In Forge the density set here is used only when the event is cancelled.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once for each overlay element, so filtering to TEXT draws the counter once
        // per frame.
        if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT) return;
        if (!OptaModConfigManager.isShowFpsEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71474_y.field_74330_P) return;

        // Keeps the text before the first space, appends " FPS" and draws the result at (5, 5) in
        // white.
        String fpsStr = mc.field_71426_K.split(" ")[0] + " FPS";
        mc.field_71466_p.func_175063_a(fpsStr, 5.0F, 5.0F, 0xFFFFFF);
    }

    @SubscribeEvent
    public static void onEntitySpawn(EntityJoinWorldEvent event) {
        // Only the client world is filtered.
        if (!event.getWorld().field_72995_K) return;
        Entity entity = event.getEntity();

        if (OptaModConfigManager.isUselessMobCullingEnabled) {
            if (entity instanceof BatEntity || entity instanceof SquidEntity) {
                event.setCanceled(true);
                return;
            }
        }

        if (OptaModConfigManager.isItemCullingEnabled) {
            if (entity instanceof ItemEntity) {
                // Counts item entities inside this item's box grown by 64 blocks in every
                // direction. If more than 150 are found, the new item is cancelled, so piles of
                // drops stop growing.
                AxisAlignedBB aabb = entity.func_174813_aQ().func_186662_g(64.0D);
                int itemCount = event.getWorld().func_217357_a(ItemEntity.class, aabb).size();
                if (itemCount > 150) {
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!OptaModConfigManager.isSmartTickCullingEnabled) return;
        LivingEntity entity = event.getEntityLiving();
        Minecraft mc = Minecraft.func_71410_x();
        // Never applies to the player itself, nor while there is no player.
        if (!entity.field_70170_p.field_72995_K || mc.field_71439_g == null || entity == mc.field_71439_g) return;
        // The squared distance is compared against 2304, which is 48 squared. An entity 50 blocks
        // away (2500) has its update cancelled, while one 40 blocks away (1600) still updates.
        double distSq = entity.func_70068_e(mc.field_71439_g);
        // Skip updates for entities farther than 48 blocks from the player
        if (distSq > 2304.0D) {
            event.setCanceled(true);
        }
    }
}
