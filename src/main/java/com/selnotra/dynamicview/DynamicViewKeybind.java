/*
 * Registers a rebindable key in its own category and, after each client tick, opens
 * DynamicViewScreen over the current screen for every pending press.
 */
package com.selnotra.dynamicview;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

/**
 * Registriert eine Tastenbelegung, um die Einstellungs-GUI zu oeffnen.
 * Standard: V (frei belegbar).
 */
public class DynamicViewKeybind implements ClientModInitializer {

    /**
     * Assigned before the tick listener is registered, so the listener never sees null.
     */
    private static KeyMapping openSettingsKey;

    @Override
    public void onInitializeClient() {
        Identifier categoryId = Identifier.fromNamespaceAndPath("dynamicview", "main");
        KeyMapping.Category category = KeyMapping.Category.register(categoryId);

        openSettingsKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.dynamicview.open_settings",
                InputConstants.Type.KEYSYM,
                86,   // Standard: V (frei belegbar)
                category
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop drains every queued press; if several arrive in one tick, each opens a new
            // screen with the previous one as parent.
            while (openSettingsKey.consumeClick()) {
                client.setScreen(new DynamicViewScreen(client.screen));
            }
        });
    }
}
