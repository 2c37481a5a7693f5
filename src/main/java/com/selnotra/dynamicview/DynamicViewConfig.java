package com.selnotra.dynamicview;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Konfiguration fuer Dynamic View Distance als JSON-Datei im config-Ordner.
 */
public class DynamicViewConfig {

    /** Global aktiviert/deaktiviert. */
    public boolean enabled = true;

    /** Unterer FPS-Schwellwert: unter diesem Wert wird die Chunk-Sicht reduziert. */
    public int fpsLow = 30;

    /** Oberer FPS-Schwellwert: ueber diesem Wert wird die Chunk-Sicht wieder erhoeht. */
    public int fpsHigh = 60;

    /** Minimale Sichtweite in Chunks. */
    public int minChunks = 4;

    /** Maximale Sichtweite in Chunks. */
    public int maxChunks = 32;

    /** Pruefintervall in Ticks (20 Ticks = 1 Sekunde). */
    public int checkInterval = 20;

    /** Wartezeit nach einer Entscheidung bis neu geprueft wird, in Sekunden. */
    public int cooldownSeconds = 5;

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("dynamicview.json");
    }

    /** Laedt die Konfiguration aus der JSON-Datei oder erzeugt eine mit Standardwerten. */
    public static DynamicViewConfig load() {
        // A missing file, a read or parse error, or a file that parses to null all end in
        // defaults, and those are written back, replacing the unreadable file.
        Path p = path();
        if (Files.exists(p)) {
            try {
                String json = Files.readString(p);
                // Gson builds the object through the no-arg constructor, so keys absent from the
                // file keep the field initialiser values.
                DynamicViewConfig cfg = GSON.fromJson(json, DynamicViewConfig.class);
                if (cfg != null) {
                    cfg.clamp();
                    return cfg;
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("[DynamicView] Config konnte nicht gelesen werden, nutze Standardwerte: " + e);
            }
        }
        DynamicViewConfig cfg = new DynamicViewConfig();
        cfg.save();
        return cfg;
    }

    /** Speichert die Konfiguration in die JSON-Datei. */
    public void save() {
        // Clamping before writing keeps the file within the ranges enforced by clamp().
        clamp();
        try {
            Files.writeString(path(), GSON.toJson(this));
        } catch (IOException e) {
            System.err.println("[DynamicView] Config konnte nicht gespeichert werden: " + e);
        }
    }

    /** Erzwingt sinnvolle Wertebereiche. */
    public void clamp() {
        // Order matters: fpsHigh and maxChunks are checked against the already clamped fpsLow and
        // minChunks. Example: fpsLow 2 and fpsHigh 8 become 5 and 10.
        if (fpsLow < 5) fpsLow = 5;
        if (fpsHigh < fpsLow + 5) fpsHigh = fpsLow + 5;
        if (minChunks < 2) minChunks = 2;
        if (maxChunks > 64) maxChunks = 64;
        if (maxChunks < minChunks + 1) maxChunks = minChunks + 1;
        if (checkInterval < 5) checkInterval = 5;
        if (cooldownSeconds < 1) cooldownSeconds = 1;
    }
}
