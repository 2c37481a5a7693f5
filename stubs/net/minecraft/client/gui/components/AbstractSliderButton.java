// Stand-in fuer das Spiel: Slider mit Wert in 0..1.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    @Override
    public void onClick(double at) {
        // Gets a fraction; the game reads mouse x instead.
        value = Math.max(0, Math.min(1, at));
        applyValue();
        updateMessage();
    }
}
