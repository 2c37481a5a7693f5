/*
 * Drives the mod through the stub launcher: start runs the client entrypoints once, and before
 * each test the config from DynamicViewMod.config() is reset to defaults in place, the saved file
 * is removed, and the client gets a world at 12 chunks with no screen. Tests then set fps on the
 * client, advance it with Main.tick and Main.key, click widgets by index, and check the distance,
 * rebuild count, open screen and saved file.
 */
package com.selnotra.dynamicview;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.ClientLevel;

class DynamicViewModTest {
    static final Path FILE = Path.of("config", "dynamicview.json");
    static Minecraft client;
    DynamicViewConfig cfg;

    @BeforeAll
    static void start() throws Exception {
        // Beide Einstiegspunkte aus fabric.mod.json, einmal fuer alle Tests.
        client = Main.start();
    }

    @BeforeEach
    void reset() throws Exception {
        Files.deleteIfExists(FILE);
        cfg = DynamicViewMod.config();
        DynamicViewConfig defaults = new DynamicViewConfig();
        // Copies each public field of a fresh default config into the shared object rather than
        // replacing it, so whatever holds the object from config() sees the defaults.
        for (Field f : DynamicViewConfig.class.getFields()) f.set(cfg, f.get(defaults));
        client.setScreen(null);
        client.level = new ClientLevel();
        client.options.renderDistance().set(12);
    }

    int distance() {
        return client.options.renderDistance().get();
    }

    /** Senkt die Sichtweite einmal; danach stehen die statischen Zaehler des Handlers auf 0. */
    void lowerOnce() {
        client.fps = 20;
        int rebuilds = client.levelRenderer.rebuilds;
        // Ticks at 20 fps until the rebuild counter moves, which marks the first lowering; the
        // 200-tick cap ends the loop if none comes, so the test fails instead of hanging.
        for (int i = 0; i < 200 && client.levelRenderer.rebuilds == rebuilds; i++) Main.tick(client, 1);
    }

    void click(int widget, double at) {
        // The index follows the order the screen added its widgets; at is the fraction sliders
        // use, and buttons and toggles ignore it.
        client.screen.renderables.get(widget).onClick(at);
    }

    @Test
    void loadWithoutFileOrWithBrokenFileWritesDefaults() throws Exception {
        assertEquals(30, DynamicViewConfig.load().fpsLow);
        assertTrue(Files.readString(FILE).contains("\"fpsLow\": 30"));
        Files.writeString(FILE, "not json");
        assertEquals(60, DynamicViewConfig.load().fpsHigh);
        assertTrue(Files.readString(FILE).contains("\"fpsHigh\": 60"));
    }

    @Test
    void loadKeepsDefaultsForMissingKeysAndClampsTheRest() throws Exception {
        Files.writeString(FILE, "{\"fpsLow\": 2, \"fpsHigh\": 8, \"maxChunks\": 100}");
        DynamicViewConfig c = DynamicViewConfig.load();
        // fpsLow 2 rises to 5, fpsHigh 8 to 10 and maxChunks 100 falls to 64, while the missing
        // minChunks and checkInterval keep 4 and 20.
        assertEquals(List.of(5, 10, 4, 64, 20), List.of(c.fpsLow, c.fpsHigh, c.minChunks, c.maxChunks, c.checkInterval));
    }

    @Test
    void lowFpsLowersOneChunkAfterIntervalThenWaitsOutCooldown() {
        lowerOnce();
        assertEquals(11, distance());
        int rebuilds = client.levelRenderer.rebuilds;
        // One tick short of the cooldown plus one check interval, so the distance is still 11; the
        // next tick lowers it to 10 with one rebuild.
        Main.tick(client, cfg.cooldownSeconds * 20 + cfg.checkInterval - 1);
        assertEquals(11, distance());
        Main.tick(client, 1);
        assertEquals(10, distance());
        assertEquals(rebuilds + 1, client.levelRenderer.rebuilds);
    }

    @Test
    void distanceStaysWithinMinAndMaxChunks() {
        client.options.renderDistance().set(cfg.minChunks + 1);
        lowerOnce();
        Main.tick(client, 500);
        assertEquals(cfg.minChunks, distance());
        client.options.renderDistance().set(cfg.maxChunks);
        client.fps = 200;
        Main.tick(client, 500);
        assertEquals(cfg.maxChunks, distance());
    }

    @Test
    void fpsBetweenThresholdsOrNoWorldLeaveDistanceAlone() {
        lowerOnce();
        client.fps = 45;
        Main.tick(client, 500);
        client.fps = 20;
        client.level = null;
        Main.tick(client, 500);
        assertEquals(11, distance());
    }

    @Test
    void keyVOpensSettingsAndClosingReturnsToParent() {
        Main.key(client, 65);
        assertNull(client.screen);
        Main.key(client, 86);
        Screen first = client.screen;
        assertInstanceOf(DynamicViewScreen.class, first);
        // Pressing V with the settings screen open opens a second one, and closing that returns to
        // the first.
        Main.key(client, 86);
        assertNotSame(first, client.screen);
        client.screen.onClose();
        assertSame(first, client.screen);
    }

    @Test
    void screenChangesLiveConfigAndSavesClampedOnFertigAndEscape() {
        Main.key(client, 86);
        // Widget 0 turns the mod off, so 500 ticks at 20 fps leave the distance at 12.
        click(0, 0.5);
        client.fps = 20;
        Main.tick(client, 500);
        assertEquals(12, distance());
        click(1, 1.0);
        assertEquals(120, cfg.fpsLow);
        click(7, 0.5);
        assertNull(client.screen);
        DynamicViewConfig saved = DynamicViewConfig.load();
        // Slider 1 at its top gives fpsLow 120, and widget 7 closes and saves with fpsHigh raised
        // to 125, above it.
        assertEquals(List.of(false, 120, 125), List.of(saved.enabled, saved.fpsLow, saved.fpsHigh));
        Main.key(client, 86);
        click(5, 0.0);
        client.screen.onClose();
        assertEquals(5, DynamicViewConfig.load().checkInterval);
    }
}
