// Stand-in for Minecraft's client start (net.minecraft.client.main.Main): creates the client, then
// reads the player's input as typed lines on standard input; see the README for the commands.
package net.minecraft.client.main;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_310;

public final class Main {

    private static final List<String> SLOTS = List.of("feet", "legs", "chest", "head");

    private Main() {}

    public static void main(String[] args) throws IOException {
        Path gameDir = Path.of("");
        // Only --gameDir is read, and every other argument is ignored, while Minecraft's own start
        // parses many options.
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--gameDir")) gameDir = Path.of(args[i + 1]);
        }
        class_310 client = new class_310(gameDir);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (client.isRunning() && (line = in.readLine()) != null) {
            try {
                run(client, line);
            } catch (RuntimeException e) {
                // A failing line prints an error and the next line is still read, where Minecraft
                // stops with a crash report on an uncaught error.
                System.out.println("error: " + line + ": " + e);
            }
        }
    }

    /** Carries out one typed line. */
    public static void run(class_310 client, String line) throws IOException {
        String[] a = line.trim().split("\\s+");
        long window = client.method_22683().getHandle();
        switch (a[0]) {
            case "key" -> {
                int key = Integer.parseInt(a[1]);
                if (a.length < 3 || a[2].equals("press")) client.keyboard.method_1466(window, key, 0, 1, 0);
                if (a.length < 3 || a[2].equals("release")) client.keyboard.method_1466(window, key, 0, 0, 0);
            }
            case "click" -> {
                int button = a.length > 3 ? Integer.parseInt(a[3]) : 0;
                client.mouse.onCursorPos(window, num(a[1]), num(a[2]));
                client.mouse.method_1601(window, button, 1, 0);
                client.mouse.method_1601(window, button, 0, 0);
            }
            case "drag" -> {
                client.mouse.onCursorPos(window, num(a[1]), num(a[2]));
                client.mouse.method_1601(window, 0, 1, 0);
                client.mouse.onCursorPos(window, num(a[3]), num(a[4]));
                client.mouse.method_1601(window, 0, 0, 0);
            }
            case "scroll" -> {
                client.mouse.onCursorPos(window, num(a[1]), num(a[2]));
                client.mouse.method_1598(window, 0, num(a[3]));
            }
            case "tick" -> {
                int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
                for (int i = 0; i < n; i++) client.method_1574();
            }
            case "frame" -> {
                BufferedImage image = new BufferedImage(client.method_22683().method_4486(),
                        client.method_22683().method_4502(), BufferedImage.TYPE_INT_ARGB);
                String drawn = client.render(image, a.length > 2 ? (float) num(a[2]) : 1f);
                ImageIO.write(image, "png", new File(a[1]));
                if (drawn != null) System.out.println(drawn);
            }
            case "join" -> client.joinWorld();
            case "pos" -> client.field_1724.setPosition(num(a[1]), num(a[2]), num(a[3]), (float) num(a[4]));
            case "velocity" -> client.field_1724.setVelocity(num(a[1]), num(a[2]), num(a[3]));
            case "effect" -> client.field_1724.addStatusEffect(new class_1293(
                    new class_1291(a[1], Integer.parseInt(a[4], 16)), Integer.parseInt(a[3]), Integer.parseInt(a[2])));
            case "item" -> {
                class_1799 stack = new class_1799(Integer.parseInt(a[2]), Integer.parseInt(a[3]));
                if (a[1].equals("offhand")) client.field_1724.method_31548().field_7544.set(0, stack);
                else client.field_1724.method_31548().setArmorStack(SLOTS.indexOf(a[1]), stack);
            }
            case "ping" -> client.method_1562().method_2871(client.field_1724.method_5667()).setLatency(Integer.parseInt(a[1]));
            case "spawn" -> {
                class_1309 entity = a[1].equals("player")
                        ? new class_1657(client.field_1687, "player", num(a[2]), num(a[3]), num(a[4]))
                        : new class_1309(client.field_1687, "mob", num(a[2]), num(a[3]), num(a[4]));
                if (a.length > 7) entity.setVelocity(num(a[5]), num(a[6]), num(a[7]));
                client.field_1687.addEntity(entity);
            }
            case "damage" -> client.field_1724.damage((float) num(a[1]));
            case "target" -> client.targetBlock = new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
            default -> System.out.println("unknown command: " + line);
        }
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }
}
