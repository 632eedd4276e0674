// Stand-in for Minecraft's TitleScreen (intermediary class_442): the game's title over the buttons
// it gets in init.
package net.minecraft;

public class class_442 extends class_437 {

    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }

    @Override
    protected void method_25426() {
        method_37063(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 48, 200, 20,
                class_2561.method_43470("Singleplayer"), b -> field_22787.method_1507(new class_526(this)), class_4185.field_40754));
    }
}
