// Stand-in for Forge's mod marks: the mod class, and the classes whose handlers join a bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.*;
import net.minecraftforge.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    String value();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventBusSubscriber {
        String modid();
        Dist[] value();
        Bus bus();

        enum Bus { FORGE, MOD }
    }
}
