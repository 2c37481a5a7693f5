// Stand-in fuer das Spiel: der Launcher startet die Einstiegspunkte aus fabric.mod.json,
// erzeugt den Client und liest dann Befehle von der Standardeingabe, einen pro Zeile:
//   world / leave   Welt laden / verlassen
//   fps N           ab jetzt gemeldete FPS
//   tick N          N Client-Ticks
//   key N           Taste mit Code N druecken (V = 86), dann ein Tick
//   click I [AT]    Widget I des offenen Bildschirms bei Bruchteil AT (0..1, Standard 0.5) anklicken
//   esc             Escape auf dem offenen Bildschirm
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

public class Main {

    public static Minecraft start() throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")));
        for (JsonElement e : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        return new Minecraft();
    }

    public static void tick(Minecraft client, int n) {
        for (int i = 0; i < n; i++) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
    }

    public static void key(Minecraft client, int code) {
        KeyMappingHelper.MAPPINGS.stream().filter(m -> m.key == code).forEach(m -> m.clicks++);
        tick(client, 1);
    }

    public static void main(String[] args) throws Exception {
        Minecraft client = start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split("\\s+");
            switch (a[0]) {
                case "world" -> client.level = new ClientLevel();
                case "leave" -> client.level = null;
                case "fps" -> client.fps = Integer.parseInt(a[1]);
                case "tick" -> tick(client, Integer.parseInt(a[1]));
                case "key" -> key(client, Integer.parseInt(a[1]));
                case "click" -> client.screen.renderables.get(Integer.parseInt(a[1]))
                        .onClick(a.length > 2 ? Double.parseDouble(a[2]) : 0.5);
                case "esc" -> client.screen.onClose();
                default -> {
                    System.out.println("unbekannter Befehl: " + line);
                    continue;
                }
            }
            System.out.println("> " + line);
            System.out.println("render distance " + client.options.renderDistance().get()
                    + ", rebuilds " + client.levelRenderer.rebuilds);
            if (client.screen == null) continue;
            System.out.println("screen " + client.screen.title.text());
            for (int i = 0; i < client.screen.renderables.size(); i++) {
                System.out.println("  " + i + ": " + client.screen.renderables.get(i).getMessage().text());
            }
        }
    }
}
