// Stand-in fuer das Spiel: ein Bildschirm mit Titel und Widgets, ohne Rendering.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;
    public final List<AbstractWidget> renderables = new ArrayList<>();
    protected Minecraft minecraft;
    public int width;
    public int height;

    protected Screen(Component title) {
        this.title = title;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.height = height;
        renderables.clear();
        init();
    }

    protected void init() {
    }

    /**
     * Unlike the game, which also registers children and narratables here, this stub only appends
     * to renderables.
     */
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }
}
