package com.priverix.optamod;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The class Forge constructs: registers the client config and reads the settings file.
 */
@Mod("optamod")
public class OptaMod {
    public OptaMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, OptaModConfig.CLIENT_SPEC);
        OptaModConfigManager.load();
    }
}
