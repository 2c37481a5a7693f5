/*
 * Builds a centred column of an on/off button and six integer sliders that write straight into the
 * shared config instance as they move, so the tick handler sees new values at once, before any
 * clamping. Closing clamps and saves that instance to JSON and returns to the screen that opened
 * this one.
 */
package com.selnotra.dynamicview;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Einstellungs-GUI: Toggle-Button (ON/OFF) + mittig ausgerichtete Slider
 * fuer FPS-Schwellwerte, Chunk-Grenzen, Pruefintervall und Cooldown.
 * Alle Werte werden beim Schliessen in die JSON-Konfiguration geschrieben.
 */
public class DynamicViewScreen extends Screen {
    private final Screen parent;
    private final DynamicViewConfig cfg;

    public DynamicViewScreen(Screen parent) {
        super(Component.literal("Dynamic View Distance"));
        this.parent = parent;
        this.cfg = DynamicViewMod.config();
    }

    @Override
    protected void init() {
        // x centres the 220-pixel column; gap is the 20-pixel widget height plus 4 pixels of
        // spacing.
        int cx = this.width / 2;
        int w = 220;
        int x = cx - w / 2;
        int y = 40;
        int gap = 24;

        // Toggle-Button fuer "Mod aktiv" (mittig ueber CycleButton.onOffBuilder).
        this.addRenderableWidget(
                CycleButton.onOffBuilder(cfg.enabled)
                        .create(x, y, w, 20, Component.literal("Mod aktiv"),
                                (button, value) -> cfg.enabled = value)
        );
        y += gap;

        this.addRenderableWidget(new IntSlider(x, y, w, "Untere FPS-Grenze",
                cfg.fpsLow, 5, 120, v -> cfg.fpsLow = v));
        y += gap;

        // Sliders do not keep fpsHigh above fpsLow; save() on close corrects that, e.g. low 100
        // with high 10 becomes high 105.
        this.addRenderableWidget(new IntSlider(x, y, w, "Obere FPS-Grenze",
                cfg.fpsHigh, 10, 300, v -> cfg.fpsHigh = v));
        y += gap;

        this.addRenderableWidget(new IntSlider(x, y, w, "Minimum Chunks",
                cfg.minChunks, 2, 32, v -> cfg.minChunks = v));
        y += gap;

        // Likewise maxChunks is raised to minChunks + 1 on save if the sliders leave it lower.
        this.addRenderableWidget(new IntSlider(x, y, w, "Maximum Chunks",
                cfg.maxChunks, 4, 64, v -> cfg.maxChunks = v));
        y += gap;

        this.addRenderableWidget(new IntSlider(x, y, w, "Pruefintervall (Ticks)",
                cfg.checkInterval, 5, 100, v -> cfg.checkInterval = v));
        y += gap;

        this.addRenderableWidget(new IntSlider(x, y, w, "Cooldown (Sekunden)",
                cfg.cooldownSeconds, 1, 30, v -> cfg.cooldownSeconds = v));
        // Eight extra pixels set the done button apart from the sliders.
        y += gap + 8;

        this.addRenderableWidget(
                Button.builder(Component.literal("Fertig"), b -> onClose())
                        .bounds(cx - 100, y, 200, 20).build()
        );
    }

    @Override
    public void onClose() {
        // save() clamps the in-memory values too, so the handler keeps using the corrected ones.
        cfg.save();
        if (this.minecraft != null) this.minecraft.setScreen(parent);
    }

    /**
     * Integer-Slider per [AbstractSliderButton]: der letzte Parameter des
     * Basis-Konstruktors ist der Anfangswert als Double (Slider-Zwischenwert in [0,1]).
     */
    private static class IntSlider extends AbstractSliderButton {
        private final String label;
        private final int min;
        private final int max;
        private final Consumer<Integer> onChange;

        IntSlider(int x, int y, int w, String label, int initial, int min, int max,
                  Consumer<Integer> onChange) {
            // Maps the start value to the slider fraction, e.g. 30 in 5..120 gives 25/115, about
            // 0.217.
            super(x, y, w, 20, Component.empty(), (double) (initial - min) / (max - min));
            this.label = label;
            this.min = min;
            this.max = max;
            this.onChange = onChange;
            updateMessage();
        }

        private int intValue() {
            // Inverse of the constructor mapping: 5 + 0.217 * 115 rounds back to 30, so the start
            // value survives the round trip.
            return (int) Math.round(min + value * (max - min));
        }

        @Override
        protected void updateMessage() {
            setMessage(Component.literal(label + ": " + intValue()));
        }

        @Override
        protected void applyValue() {
            // Called by the base slider when its value changes; pushes the rounded integer into
            // the config setter.
            onChange.accept(intValue());
        }
    }
}
