// Stand-in fuer das Spiel: Art einer Taste.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
