// Stand-in for Minecraft's SelectWorldScreen (intermediary class_526): shows its title.
package net.minecraft;

public class class_526 extends class_437 {

    public class_526(class_437 parent) {
        super(class_2561.method_43470("Select World"));
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        drawTitle(ctx);
        super.method_25394(ctx, mouseX, mouseY, delta);
    }
}
