// Stand-in for Forge's mod loader: constructs the mod, joins its client handlers to their buses, sets it up.
package net.minecraftforge.fml;

import java.util.Arrays;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class ModLoader {
    public static void load(EventBus forgeBus, EventBus modBus, String... classNames) throws ReflectiveOperationException {
        for (String name : classNames) {
            Class<?> c = Class.forName(name);
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                ModLoadingContext.get().modId = mod.value();
                c.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
            }
        }
        // Posts only client setup; Forge also fires common setup and other lifecycle events.
        modBus.post(new FMLClientSetupEvent());
    }
}
