// Stand-in for Forge's config spec: its values as TOML, each under its section with its comment, range and default.
package net.minecraftforge.common;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Function;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final StringBuilder toml = new StringBuilder();

    public void write(File file) {
        file.getParentFile().mkdirs();
        try {
            Files.write(file.toPath(), toml.toString().getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comments = "";

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), spec); }
        public Builder comment(String comment) { comments += "#" + comment + "\n"; return this; }
        /**
         * The key is dropped; Forge stores it with the value.
         */
        public Builder translation(String key) { return this; }
        public Builder push(String name) { path.add(name); return add("[" + String.join(".", path) + "]"); }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        /**
         * The returned value holds nothing and has no get(), unlike Forge's, which reads the
         * loaded config.
         */
        public <T> ConfigValue<T> define(String name, T defaultValue) { add(name + " = " + defaultValue); return new ConfigValue<>(); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            comment("Range: " + min + " ~ " + max).add(name + " = " + defaultValue);
            return new IntValue();
        }

        private Builder add(String line) {
            spec.toml.append(comments).append(line).append('\n');
            comments = "";
            return this;
        }
    }

    public static class ConfigValue<T> { }
    public static class IntValue extends ConfigValue<Integer> { }
}
