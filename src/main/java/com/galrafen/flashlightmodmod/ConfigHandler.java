/*
 * Holds three tunable values in static fields and keeps them in step with a properties file under
 * a relative config folder. init runs load once. load reads the file if it is present and
 * otherwise writes the current defaults, and save writes the fields back. Other classes read the
 * fields each time they use them, so a change made by load or by the config screen takes effect
 * without a restart.
 */
package com.galrafen.flashlightmodmod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

/**
 * Reads/writes a simple properties-style config at config/galrafen.properties.
 */
public class ConfigHandler {

    private static final String CONFIG_PATH = "config/galrafen.properties";

    public static double batteryLifeMinutes = 20.0;
    public static int lightLevel            = 15;
    public static int beamRange             = 8;

    public static void init() {
        load();
    }

    public static void load() {
        File file = new File(CONFIG_PATH);
        // A missing file is created from the default values, so the first run leaves an editable
        // file behind.
        if (!file.exists()) { save(); return; }
        try {
            Properties p = new Properties();
            try (FileReader r = new FileReader(file)) { p.load(r); }
            batteryLifeMinutes = parseDouble(p, "batteryLifeMinutes", batteryLifeMinutes);
            // Out-of-range values are pulled back into range: lightLevel=20 becomes 15 and 0
            // becomes 1. Battery life is taken as written.
            lightLevel         = clamp(parseInt(p, "lightLevel", lightLevel), 1, 15);
            beamRange          = clamp(parseInt(p, "beamRange", beamRange), 1, 16);
        } catch (Exception e) {
            // Any read failure keeps whatever values the fields already had.
            System.err.println("[galrafen] Failed to load config: " + e.getMessage());
        }
    }

    public static void save() {
        try {
            File file = new File(CONFIG_PATH);
            // The parent folder is created first because FileWriter does not create directories.
            file.getParentFile().mkdirs();
            Properties p = new Properties();
            p.setProperty("batteryLifeMinutes", String.valueOf(batteryLifeMinutes));
            p.setProperty("lightLevel",         String.valueOf(lightLevel));
            p.setProperty("beamRange",          String.valueOf(beamRange));
            try (FileWriter w = new FileWriter(file)) { p.store(w, "Flashlight Mod Config"); }
        } catch (Exception e) {
            System.err.println("[galrafen] Failed to save config: " + e.getMessage());
        }
    }

    /**
     * A missing key falls back to the field's current value. A malformed number such as "abc" also
     * falls back to that value, and parseInt works the same way.
     */
    private static double parseDouble(Properties p, String key, double def) {
        try { return Double.parseDouble(p.getProperty(key, String.valueOf(def))); } catch (Exception e) { return def; }
    }
    private static int parseInt(Properties p, String key, int def) {
        try { return Integer.parseInt(p.getProperty(key, String.valueOf(def))); } catch (Exception e) { return def; }
    }
    private static int clamp(int v, int lo, int hi) { return Math.max(lo, Math.min(hi, v)); }
}
