/*
 * Holds the mod's settings as public static fields that the event handlers and the config screen
 * read and write directly. It persists them to a properties file in a config directory relative to
 * the working directory. load reads each key with a default, or writes a new file when none
 * exists. save always writes all seven persisted settings. Errors in either method only print a
 * message.
 */
package com.priverix.optamod;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class OptaModConfigManager {
    public static boolean enableSmartCulling = true;
    public static int entityRenderDistance = 64;
    public static boolean disableFog = false;
    public static boolean isItemCullingEnabled = true;
    public static boolean isUselessMobCullingEnabled = true;
    public static boolean isShowFpsEnabled = false;
    public static boolean isSmartTickCullingEnabled = true;
    /**
     * Not persisted. Any negative value means no pre-zoom sensitivity is stored.
     */
    public static double originalMouseSensitivity = -1.0D;

    private static final File CONFIG_FILE = new File("config", "optamod-settings.properties");

    public static void load() {
        try {
            if (CONFIG_FILE.exists()) {
                Properties props = new Properties();
                try (FileInputStream in = new FileInputStream(CONFIG_FILE)) {
                    props.load(in);
                }
                enableSmartCulling = Boolean.parseBoolean(props.getProperty("EnableSmartCulling", "true"));
                // Keys missing from the file fall back to the defaults given. A non-numeric value
                // throws here, so the fields above are already updated while the fields below keep
                // their previous values.
                entityRenderDistance = Integer.parseInt(props.getProperty("EntityRenderDistance", "64"));
                disableFog = Boolean.parseBoolean(props.getProperty("DisableFog", "false"));
                isItemCullingEnabled = Boolean.parseBoolean(props.getProperty("ItemCulling", "true"));
                isUselessMobCullingEnabled = Boolean.parseBoolean(props.getProperty("UselessMobCulling", "true"));
                isShowFpsEnabled = Boolean.parseBoolean(props.getProperty("ShowFPS", "false"));
                isSmartTickCullingEnabled = Boolean.parseBoolean(props.getProperty("SmartTickCulling", "true"));
            } else {
                // When there is no file yet, the current in-memory values are written so the file
                // exists next time.
                save();
            }
        } catch (Exception e) {
            System.out.println("OptaMod: Failed to load config!");
        }
    }

    public static void save() {
        try {
            // Creates the config directory if needed; the file is then rewritten whole on every
            // call.
            CONFIG_FILE.getParentFile().mkdirs();
            Properties props = new Properties();
            props.setProperty("EnableSmartCulling", String.valueOf(enableSmartCulling));
            props.setProperty("EntityRenderDistance", String.valueOf(entityRenderDistance));
            props.setProperty("DisableFog", String.valueOf(disableFog));
            props.setProperty("ItemCulling", String.valueOf(isItemCullingEnabled));
            props.setProperty("UselessMobCulling", String.valueOf(isUselessMobCullingEnabled));
            props.setProperty("ShowFPS", String.valueOf(isShowFpsEnabled));
            props.setProperty("SmartTickCulling", String.valueOf(isSmartTickCullingEnabled));
            try (FileOutputStream out = new FileOutputStream(CONFIG_FILE)) {
                props.store(out, "OptaMod 1.14.4 Configuration");
            }
        } catch (Exception e) {
            System.out.println("OptaMod: Failed to save config!");
        }
    }
}
