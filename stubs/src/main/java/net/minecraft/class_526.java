// Stand-in for Minecraft's SelectWorldScreen (intermediary class_526): shows its title.
package net.minecraft;

public class class_526 extends class_437 {

    public class_526(class_437 parent) {
        // Ignores parent; Minecraft's screen keeps it.
        super(class_2561.method_43470("Select World"));
    }
}
