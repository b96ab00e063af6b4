/*
 * Drives the mod through the stub client. Each test calls start, which rebuilds the config folder
 * under the working directory and constructs a fresh Minecraft that loads the mod. The test then
 * feeds it keys, clicks, ticks, frames or spawns, and checks what the stubs record in mc.shown,
 * the open screen's button labels, the world's entities or the files under config. Settings the
 * mod read can outlive a start, and the bad-number test relies on that.
 */
package com.priverix.optamod;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.main.Main;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.*;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class OptaModTest {
    private static final Path CONFIG = Paths.get("config"), SETTINGS = CONFIG.resolve("optamod-settings.properties");
    private Minecraft mc;

    /** Starts the client on a settings file of these lines, or with no config folder. */
    private void start(String settings) throws Exception {
        // Reverse path order puts each file before its folder, so every folder is already empty
        // when its turn to be deleted comes.
        if (Files.exists(CONFIG)) Files.walk(CONFIG).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        // null leaves no config folder at all; any other text, even an empty one, becomes the
        // whole settings file that the mod then loads.
        if (settings != null) Files.write(Files.createDirectories(CONFIG).resolve(SETTINGS.getFileName()), settings.getBytes());
        mc = new Minecraft(Main.MODS);
    }

    private void shows(String... lines) {
        assertTrue(mc.shown.containsAll(Arrays.asList(lines)), mc.shown::toString);
    }

    private void saved(String... lines) throws Exception {
        assertTrue(Files.readAllLines(SETTINGS).containsAll(Arrays.asList(lines)));
    }

    private void labelled(String... labels) {
        assertTrue(mc.field_71462_r.buttons.stream().map(Button::getMessage).collect(Collectors.toList()).containsAll(Arrays.asList(labels)));
    }

    @Test
    void loadRegistersTheClientConfigAndCreatesMissingSettings() throws Exception {
        start("");
        // This start wipes the folder the first one made, so loading must write both files from
        // nothing.
        start(null);
        assertTrue(Files.readAllLines(CONFIG.resolve("optamod-client.toml")).containsAll(Arrays.asList("[rendering]",
            "#Range: 5 ~ 500", "maxRenderedEntities = 50", "enableItemCulling = true")));
        saved("EnableSmartCulling=true", "EntityRenderDistance=64");
    }

    @Test
    void settingsAreReadAndABadNumberStopsTheLoadThere() throws Exception {
        start("EntityRenderDistance=32\nShowFPS=true");
        mc.key(79, true);
        labelled("Show FPS: ON", "Entity Distance: 32 Blocks");
        start("EnableSmartCulling=false\nEntityRenderDistance=far\nShowFPS=false");
        mc.key(79, true);
        // Smart Culling takes the false read before the bad distance, while Show FPS stays ON and
        // the distance stays 32 from the earlier start, because reading stops at far.
        labelled("Smart Culling: OFF", "Show FPS: ON", "Entity Distance: 32 Blocks");
    }

    @Test
    void clientSetupRegistersBothKeyBindings() throws Exception {
        start("");
        assertEquals(Arrays.asList("67 key.categories.optamod", "79 key.categories.optamod"),
            mc.field_71474_y.keyBindings.stream().map(k -> k.keyCode + " " + k.category).collect(Collectors.toList()));
    }

    @Test
    void holdingZoomQuartersTheSensitivityOnceAndTheFov() throws Exception {
        start("");
        mc.key(67, true);
        mc.forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // A START-phase tick on its own must leave the sensitivity at 0.5.
        assertEquals(0.5, mc.field_71474_y.field_74341_c);
        mc.tick();
        mc.tick();
        mc.frame();
        // Two full ticks give 0.5 / 4 = 0.125 rather than 0.5 / 16, so holding the key quarters it
        // once; the FOV drops to 70 / 4 = 17.5.
        assertEquals(0.125, mc.field_71474_y.field_74341_c);
        shows("fov 17.5");
        mc.key(67, false);
        mc.tick();
        mc.frame();
        shows("sensitivity 0.5", "fov 70.0");
    }

    @Test
    void menuKeyOpensTheSettingsOnlyInAWorldWithNoScreen() throws Exception {
        start("");
        mc.key(79, true);
        OptaModConfigGui open = (OptaModConfigGui) mc.field_71462_r;
        mc.key(79, true);
        assertSame(open, mc.field_71462_r);
        mc.key(256, true);
        mc.field_71441_e = null;
        mc.key(79, true);
        assertNull(mc.field_71462_r);
    }

    @Test
    void eachButtonChangesItsSettingAndSavesAtOnce() throws Exception {
        start("");
        mc.key(79, true);
        // x 213 is the middle of the stub's 427-wide screen; y from 55 to 205 in steps of 30
        // clicks the six buttons once each.
        for (int i = 0; i < 6; i++) mc.click(213, 55 + 30 * i);
        labelled("Smart Culling: OFF", "Item Culling: OFF", "Cull Bats & Squids: OFF", "Smart Tick Culling: OFF", "Show FPS: ON",
            "Entity Distance: 128 Blocks");
        saved("EnableSmartCulling=false", "ShowFPS=true");
        mc.click(213, 205);
        mc.click(113, 195);
        labelled("Entity Distance: 16 Blocks");
        saved("EntityRenderDistance=16");
    }

    @Test
    void fogIsRemovedWhenTheFileDisablesIt() throws Exception {
        start("");
        mc.frame();
        shows("fog 0.1");
        start("DisableFog=true");
        mc.frame();
        // The stub uses the event's density only when a handler cancels it, so 0.0 needs both a
        // cancel and a density of 0.
        shows("fog 0.0");
    }

    @Test
    void fpsCounterIsDrawnOncePerFrameUnlessTheDebugScreenShows() throws Exception {
        start("ShowFPS=true");
        mc.field_71426_K = "60 fps T: 120";
        mc.frame();
        // The stub posts three overlay element types per frame, so exactly one copy means the
        // counter is drawn for only one of them.
        assertEquals(1, Collections.frequency(mc.shown, "text 5,5 60 FPS"));
        mc.field_71474_y.field_74330_P = true;
        mc.shown.clear();
        mc.frame();
        assertFalse(mc.shown.toString().contains("FPS"));
    }

    @Test
    void batsAndSquidsNeverJoinTheClientWorldOnly() throws Exception {
        start("");
        mc.spawn(new BatEntity(), 5, 64, 0);
        mc.spawn(new SquidEntity(), 5, 64, 0);
        mc.spawn(new LivingEntity(), 5, 64, 0);
        // The constructor sets field_72995_K, so the bat and squid are refused and only the player
        // and the plain entity remain.
        assertEquals(2, mc.field_71441_e.entities.size());
        mc.field_71441_e.field_72995_K = false;
        mc.spawn(new BatEntity(), 5, 64, 0);
        mc.spawn(new LivingEntity(), 100, 64, 0);
        mc.tick();
        // With the flag false the bat joins, and the entity 100 blocks out is still updated, so
        // the 48-block limit holds only while the flag is set.
        assertEquals(4, mc.field_71441_e.entities.size());
        shows("updated LivingEntity 100.0 64.0 0.0");
    }

    @Test
    void anItemIsRefusedWhenMoreThan150LieWithin64Blocks() throws Exception {
        start("");
        for (int i = 0; i < 152; i++) mc.spawn(new ItemEntity(), 0, 64, 0);
        mc.spawn(new ItemEntity(), 0, 64, 200);
        // Trace: the 151st item at the origin finds 150 others near it and joins, the 152nd finds
        // 151 and is refused, and the item at z 200 finds none, so the world holds the player and
        // 152 items.
        assertEquals(153, mc.field_71441_e.entities.size());
    }

    @Test
    void livingEntitiesPast48BlocksAreNotUpdated() throws Exception {
        start("");
        mc.spawn(new LivingEntity(), 48, 64, 0);
        mc.spawn(new LivingEntity(), 49, 64, 0);
        mc.shown.clear();
        mc.tick();
        // 48 sits on the limit and updates, but 49 does not; because the list is exact, no other
        // line may appear during the tick.
        assertEquals(Arrays.asList("updated player 0.0 64.0 0.0", "updated LivingEntity 48.0 64.0 0.0", "sensitivity 0.5"), mc.shown);
    }

    @Test
    void entitiesPastTheEntityDistanceAreNotDrawnUnlessUnlimited() throws Exception {
        start("");
        mc.spawn(new LivingEntity(), 64, 64, 0);
        mc.spawn(new LivingEntity(), 65, 64, 0);
        mc.frame();
        shows("drawn LivingEntity 64.0 64.0 0.0");
        assertFalse(mc.shown.contains("drawn LivingEntity 65.0 64.0 0.0"));
        start("EntityRenderDistance=-1");
        mc.spawn(new LivingEntity(), 65, 64, 0);
        mc.frame();
        shows("drawn LivingEntity 65.0 64.0 0.0");
    }
}
