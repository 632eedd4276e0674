// Stand-in for Minecraft's MultiplayerScreen (intermediary class_500): shows its title.
package net.minecraft;

public class class_500 extends class_437 {

    public class_500(class_437 parent) {
        // Ignores parent; Minecraft's screen keeps it.
        super(class_2561.method_43470("Play Multiplayer"));
    }
}
