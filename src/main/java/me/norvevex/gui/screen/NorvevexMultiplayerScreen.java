/*
 * Subclass of class_500 that adds nothing and passes the parent screen straight to its
 * constructor.
 */
package me.norvevex.gui.screen;

import net.minecraft.class_437;
import net.minecraft.class_500;

public class NorvevexMultiplayerScreen extends class_500 {
    public NorvevexMultiplayerScreen(class_437 parent) {
        super(parent);
    }
}
