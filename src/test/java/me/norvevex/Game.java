package me.norvevex;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.norvevex.client.NorvevexClient;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/**
 * The game stand-in with the mod loaded, started once for all tests in a fresh game directory,
 * and driven by the same typed lines as the start command.
 */
public final class Game {

    public static final Path DIR;
    public static final class_310 CLIENT;

    static {
        try {
            DIR = Files.createTempDirectory("norvevex-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CLIENT = new class_310(DIR);
    }

    private Game() {}

    /** The mod as the game started it. */
    public static NorvevexClient mod() {
        return NorvevexClient.INSTANCE;
    }

    /** Runs typed lines; answers what they printed. */
    public static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (String line : lines) Main.run(CLIENT, line);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            System.setOut(out);
        }
        return printed.toString().trim();
    }

    /** Draws a frame and reads it back. */
    public static BufferedImage frame() {
        try {
            Path png = DIR.resolve("frame.png");
            run("frame " + png);
            return javax.imageio.ImageIO.read(png.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static JsonObject config() {
        try {
            return JsonParser.parseString(Files.readString(DIR.resolve("config/norvevex.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the title screen with no world, as after a fresh start. */
    public static void toTitle() {
        CLIENT.field_1687 = null;
        CLIENT.field_1724 = null;
        CLIENT.method_1507(null);
    }
}
