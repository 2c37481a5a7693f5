package com.selnotra.dynamicview;

import net.minecraft.client.Minecraft;

/**
 * Kern-Logik: passt die Render-Distanz (Chunks) an die aktuelle FPS-Rate an.
 *
 * Funktionsweise:
 * - Alle "checkInterval" Ticks wird die aktuelle FPS (client.getFps()) abgefragt.
 * - Liegt die FPS unter "fpsLow", wird die Sichtweite bis hinunter zu "minChunks" reduziert.
 * - Liegt die FPS ueber "fpsHigh", wird die Sichtweite bis hinauf zu "maxChunks" erhoeht.
 * - Nach jeder Entscheidung startet ein Cooldown, damit der Chunk-Rebuild
 *   (allChanged) nicht zu oft ausgeloest wird.
 */
public class FpsRenderDistanceHandler {

    /**
     * The static counters persist across worlds and pause while no level is loaded.
     */
    private static int tickCounter = 0;
    private static int cooldownTicks = 0;

    public static void onClientTick(Minecraft client) {
        if (client.level == null) return; // nur im Spiel pruefen

        DynamicViewConfig cfg = DynamicViewMod.config();
        if (!cfg.enabled) return;

        // Cooldown nach letzter Anpassung herunterzaehlen.
        if (cooldownTicks > 0) {
            cooldownTicks--;
            return;
        }

        // The interval counter only advances after the cooldown ends. With 5 seconds and 20 ticks,
        // the next check comes 120 ticks after a change.
        tickCounter++;
        if (tickCounter < cfg.checkInterval) return;
        tickCounter = 0;

        int fps = client.getFps();
        int current = client.options.renderDistance().get();

        // Each check moves the distance by at most one chunk. FPS between the two thresholds
        // leaves it unchanged.
        if (fps < cfg.fpsLow && current > cfg.minChunks) {
            // Sehr niedrige FPS: Sichtweite reduzieren.
            setRenderDistance(client, current - 1, cfg);
        } else if (fps > cfg.fpsHigh && current < cfg.maxChunks) {
            // Sehr hohe FPS: Sichtweite erhoehen.
            setRenderDistance(client, current + 1, cfg);
        }
    }

    private static void setRenderDistance(Minecraft client, int chunks, DynamicViewConfig cfg) {
        client.options.renderDistance().set(chunks);
        // allChanged() baut die Render-Chunks neu auf.
        client.levelRenderer.allChanged();
        cooldownTicks = cfg.cooldownSeconds * 20; // 20 Ticks pro Sekunde
    }
}
