// Stand-in for Minecraft's InputUtil (intermediary class_3675): only its key Type enum.
package net.minecraft;

public final class class_3675 {

    private class_3675() {}

    public enum class_307 {
        field_1668
    }
}
