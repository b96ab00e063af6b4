// Stand-in for Forge's loading context: a registered config is written to config/ when its file is missing.
package net.minecraftforge.fml;

import java.io.File;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    String modId;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        File file = new File("config", modId + "-" + type.name().toLowerCase() + ".toml");
        if (!file.exists()) spec.write(file);
    }
}
