/*
 * Loads the config once at client start and runs FpsRenderDistanceHandler after every client tick;
 * config() hands out that single instance, so screen edits reach the handler directly.
 */
package com.selnotra.dynamicview;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

/**
 * Mod-Einstiegspunkt: Dynamic View Distance (Client-seitig, adaptiv nach FPS).
 */
public class DynamicViewMod implements ClientModInitializer {
    public static final String MOD_ID = "dynamicview";
    private static DynamicViewConfig config;

    @Override
    public void onInitializeClient() {
        config = DynamicViewConfig.load();

        ClientTickEvents.END_CLIENT_TICK.register(FpsRenderDistanceHandler::onClientTick);
    }

    public static DynamicViewConfig config() {
        return config;
    }
}
