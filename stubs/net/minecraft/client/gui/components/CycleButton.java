// Stand-in fuer das Spiel: ON/OFF-Button, ein Klick schaltet um.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class CycleButton extends AbstractWidget {
    private final Component label;
    private final OnValueChange listener;
    private boolean value;

    private CycleButton(Component label, boolean value, OnValueChange listener) {
        super(label);
        this.label = label;
        this.listener = listener;
        set(value);
    }

    private void set(boolean value) {
        this.value = value;
        setMessage(Component.literal(label.text() + ": " + (value ? "ON" : "OFF")));
    }

    @Override
    public void onClick(double at) {
        set(!value);
        listener.onValueChange(this, value);
    }

    public static Builder onOffBuilder(boolean value) {
        return new Builder(value);
    }

    public interface OnValueChange {
        void onValueChange(CycleButton button, Boolean value);
    }

    public record Builder(boolean value) {
        /**
         * Ignores x, y, width and height; the game's builder uses them.
         */
        public CycleButton create(int x, int y, int width, int height, Component label, OnValueChange listener) {
            return new CycleButton(label, value, listener);
        }
    }
}
