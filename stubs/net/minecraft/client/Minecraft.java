// Stand-in for the Minecraft client: the state that the mod reads, and the steps that drive it.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.*;
import net.minecraft.world.World;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;

public class Minecraft {
    private static Minecraft instance;
    public LivingEntity field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public Screen field_71462_r;
    public World field_71441_e;
    public String field_71426_K = "0 fps";
    public final FontRenderer field_71466_p = new FontRenderer();
    public final List<String> shown = new ArrayList<>();
    public final EventBus forgeBus = new EventBus(), modBus = new EventBus();
    private final GameRenderer gameRenderer = new GameRenderer();
    private final EntityRenderer entityRenderer = new EntityRenderer();
    private final Deque<Long> frameTimes = new ArrayDeque<>();

    /** Loads the named mod classes, then joins a client world with the player at 0 64 0. */
    public Minecraft(String... modClasses) throws ReflectiveOperationException {
        instance = this;
        ModLoader.load(forgeBus, modBus, modClasses);
        field_71441_e = new World();
        field_71441_e.field_72995_K = true;
        field_71439_g = new LivingEntity();
        field_71439_g.name = "player";
        field_71439_g.y = 64;
        field_71439_g.field_70170_p = field_71441_e;
        field_71441_e.entities.add(field_71439_g);
    }

    public static Minecraft func_71410_x() { return instance; }

    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        // The screen always gets 427 by 240 here, where Minecraft passes the window's scaled size.
        if (screen != null) screen.init(this, 427, 240);
    }

    public void key(int code, boolean down) {
        // Key 256 clears the screen here before the bindings see it; in Minecraft the open screen
        // receives the key and decides whether to close.
        if (down && code == 256) func_147108_a(null);
        for (KeyBinding binding : field_71474_y.keyBindings) if (binding.keyCode == code) binding.setDown(down);
        forgeBus.post(new InputEvent.KeyInputEvent());
    }

    public void click(int x, int y) { if (field_71462_r != null) field_71462_r.mouseClicked(x, y, 0); }

    public void spawn(Entity entity, double x, double y, double z) {
        entity.x = x; entity.y = y; entity.z = z;
        entity.field_70170_p = field_71441_e;
        boolean joined = !forgeBus.post(new EntityJoinWorldEvent(entity, field_71441_e));
        if (joined) field_71441_e.entities.add(entity);
        shown.add((joined ? "joined " : "refused ") + entity);
    }

    public void tick() {
        forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Entity e : field_71441_e.entities) {
            if (e instanceof LivingEntity && !forgeBus.post(new LivingEvent.LivingUpdateEvent((LivingEntity) e))) shown.add("updated " + e);
        }
        forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        shown.add("sensitivity " + field_71474_y.field_74341_c);
    }

    public void frame() {
        shown.add("fov " + gameRenderer.getFOVModifier(new ActiveRenderInfo(), 1.0F, true));
        EntityViewRenderEvent.FogDensity fog = new EntityViewRenderEvent.FogDensity(0.1F);
        shown.add("fog " + (forgeBus.post(fog) ? fog.getDensity() : 0.1F));
        for (Entity e : field_71441_e.entities) entityRenderer.doRender(e, e.x, e.y, e.z, 0.0F, 1.0F);
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            forgeBus.post(new RenderGameOverlayEvent.Post(type));
        }
        if (field_71462_r != null) field_71462_r.render(0, 0, 1.0F);
        long now = System.currentTimeMillis();
        frameTimes.add(now);
        while (frameTimes.peek() <= now - 1000) frameTimes.remove();
        // Holds only the count of frames in the last second, where Minecraft's text continues with
        // more figures after fps.
        field_71426_K = frameTimes.size() + " fps";
    }
}
