// Stand-in fuer das Spiel: der Client, den der Launcher in stubs/ antreibt.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;

public class Minecraft {
    public ClientLevel level;
    public final Options options = new Options();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    public Screen screen;
    public int fps = 60;

    public int getFps() {
        return fps;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // Fixed 854x480; the game passes the scaled window size.
        if (screen != null) screen.init(this, 854, 480);
    }
}
