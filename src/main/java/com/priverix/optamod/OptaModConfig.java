/*
 * Builds the client rendering config: the static block creates the Client settings object and its
 * ForgeConfigSpec in one step, so both hold the same entries.
 */
package com.priverix.optamod;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class OptaModConfig {
    public static final Client CLIENT;
    public static final ForgeConfigSpec CLIENT_SPEC;

    static {
        // configure passes the builder to Client::new, then builds the spec from whatever entries
        // that constructor defined, returning both as a pair.
        final Pair<Client, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(Client::new);
        CLIENT_SPEC = specPair.getRight();
        CLIENT = specPair.getLeft();
    }

    public static class Client {
        public final ForgeConfigSpec.IntValue maxRenderedEntities;
        public final ForgeConfigSpec.ConfigValue<Boolean> enableItemCulling;

        public Client(ForgeConfigSpec.Builder builder) {
            builder.comment("OptaMod Client Rendering Settings").push("rendering");

            // Defaults to 50, and the spec keeps it within 5 to 500 inclusive.
            this.maxRenderedEntities = builder
                    .comment("Maximum number of living entities to render in one frame.")
                    .translation("config.optamod.max_entities")
                    .defineInRange("maxRenderedEntities", 50, 5, 500);

            this.enableItemCulling = builder
                    .comment("Enable culling for dropped items and XP orbs.")
                    .translation("config.optamod.item_culling")
                    .define("enableItemCulling", true);

            // Closes the "rendering" section opened by push, so later entries would not nest
            // inside it.
            builder.pop();
        }
    }
}
