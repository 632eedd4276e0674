// Stand-in for Minecraft's Perspective (intermediary class_5498): first person and the two
// third-person views, cycled by F5.
package net.minecraft;

public enum class_5498 {
    FIRST_PERSON,
    THIRD_PERSON_BACK,
    THIRD_PERSON_FRONT;

    public boolean method_31034() {
        return this == FIRST_PERSON;
    }

    public class_5498 next() {
        return values()[(ordinal() + 1) % values().length];
    }
}
