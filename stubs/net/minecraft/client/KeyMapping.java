// Stand-in fuer das Spiel: Tastenbelegung, zaehlt die Tastendruecke bis consumeClick().
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public final int key;
    public int clicks;

    /**
     * Drops name, type and category, which the game's KeyMapping keeps.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.key = key;
    }

    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
