// Stand-in fuer das Spiel: die geladene Welt.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
