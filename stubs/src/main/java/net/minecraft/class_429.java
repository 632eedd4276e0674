// Stand-in for Minecraft's OptionsScreen (intermediary class_429): its title and the values of the
// options that the mod's presets change.
package net.minecraft;

public class class_429 extends class_437 {

    private final class_315 options;

    /**
     * Unlike Minecraft's, the parent is dropped.
     */
    public class_429(class_437 parent, class_315 options) {
        super(class_2561.method_43470("Options"));
        this.options = options;
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        super.method_25394(ctx, mouseX, mouseY, delta);
        // Minecraft shows these in Video Settings, as widgets.
        String[] lines = {
            "Render Distance: " + options.method_42503().getValue() + " chunks",
            "Simulation Distance: " + options.method_42510().getValue() + " chunks",
            "Particles: " + options.method_42475().getValue(),
            "Max Framerate: " + options.method_42524().getValue() + " fps"
        };
        for (int i = 0; i < lines.length; i++) {
            ctx.method_25303(field_22793, lines[i], field_22789 / 2 - 100, 50 + i * 16, 0xFFFFFFFF);
        }
    }
}
