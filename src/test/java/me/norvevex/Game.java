package me.norvevex;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.norvevex.client.NorvevexClient;
import me.norvevex.mod.Mod;
import me.norvevex.mod.settings.BooleanSetting;
import me.norvevex.mod.settings.ColorSetting;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.client.main.Main;

/**
 * The game stand-in with the mod loaded, started once for all tests in a fresh game directory,
 * and driven by the same typed lines as the start command.
 */
public final class Game {

    /**
     * Created once per JVM in the static initializer, so every test shares this directory and the
     * client state in it.
     */
    public static final Path DIR;
    public static final class_310 CLIENT;

    static {
        try {
            DIR = Files.createTempDirectory("norvevex-game");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Built after DIR because the client takes the directory.
        CLIENT = new class_310(DIR);
    }

    private Game() {}

    /** The mod as the game started it. */
    public static NorvevexClient mod() {
        return NorvevexClient.INSTANCE;
    }

    /**
     * Enables a HUD mod at scale 1 with its background, white text and shadow (HudMod's settings
     * 0, 3 and 4), whatever earlier tests left.
     */
    public static Mod enableHud(Mod mod) {
        mod.setEnabled(true);
        mod.setHudScale(1.0f);
        ((BooleanSetting) mod.getSettings().get(0)).setValue(true);
        ((ColorSetting) mod.getSettings().get(3)).setValue(0xFFFFFFFF);
        ((BooleanSetting) mod.getSettings().get(4)).setValue(true);
        return mod;
    }

    /** Runs typed lines; answers what they printed. */
    public static String run(String... lines) {
        // Keeps the real stream so the finally block can restore it, even when a line throws.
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
        // Trimmed, so callers test with contains and ignore the trailing newline.
        return printed.toString().trim();
    }

    /** Draws a frame in a world; answers the line it prints. */
    public static String frameLine() {
        // Each call overwrites the same frame.png.
        return run("frame " + DIR.resolve("frame.png"));
    }

    /** Draws a frame and reads it back. */
    public static BufferedImage frame() {
        try {
            Path png = DIR.resolve("frame.png");
            run("frame " + png);
            return ImageIO.read(png.toFile());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Whether the frame shows the text at x,y in the colour, pixel for pixel as the stand-in's
     * DrawContext draws it.
     */
    public static boolean showsText(BufferedImage frame, String text, int x, int y, int color, boolean shadow) {
        // The expected text is drawn alone on a blank, fully transparent image of the same size.
        BufferedImage expected = new BufferedImage(frame.getWidth(), frame.getHeight(), BufferedImage.TYPE_INT_ARGB);
        new class_332(expected).method_51433(CLIENT.field_1772, text, x, y, color, shadow);
        int matched = 0;
        // Only compares a window from 2 px above and left of the text, 14 rows down, and 3 px past
        // the text's width.
        for (int py = Math.max(0, y - 2); py < Math.min(frame.getHeight(), y + 14); py++) {
            for (int px = Math.max(0, x - 2); px < Math.min(frame.getWidth(), x + CLIENT.field_1772.method_1727(text) + 3); px++) {
                int e = expected.getRGB(px, py);
                // Pixels the expected draw left transparent or partly transparent are skipped, so
                // the background under the text is not compared.
                if (e >>> 24 != 0xFF) continue;
                if (frame.getRGB(px, py) != e) return false;
                matched++;
            }
        }
        // False when no opaque pixel was checked, for example with empty text or text outside the
        // frame.
        return matched > 0;
    }

    public static JsonObject config() {
        try {
            // Reads the saved config file under the game directory.
            return JsonParser.parseString(Files.readString(DIR.resolve("config/norvevex.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the title screen with no world, as after a fresh start. */
    public static void toTitle() {
        // Clears the world and player before the screen is set to null. TitleScreenTest expects
        // class_442 as the screen afterwards.
        CLIENT.field_1687 = null;
        CLIENT.field_1724 = null;
        CLIENT.method_1507(null);
    }
}
