// Stand-in fuer das Spiel: Optionen, hier nur die Sichtweite (Standard 12 Chunks).
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);

    public OptionInstance<Integer> renderDistance() {
        return renderDistance;
    }
}
