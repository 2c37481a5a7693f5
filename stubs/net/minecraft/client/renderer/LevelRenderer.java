// Stand-in fuer das Spiel: rendert nichts, zaehlt nur die Neuaufbauten.
package net.minecraft.client.renderer;

public class LevelRenderer {
    public int rebuilds;

    public void allChanged() {
        rebuilds++;
    }
}
