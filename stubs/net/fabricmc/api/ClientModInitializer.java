// Stand-in fuer Fabric Loader: Einstiegspunkt eines Client-Mods.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
