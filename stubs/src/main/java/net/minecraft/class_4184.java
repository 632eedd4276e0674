// Stand-in for Minecraft's Camera (intermediary class_4184): at the focused entity's eyes, or four
// blocks behind (or in front of) them in third person, looking along the entity's yaw.
package net.minecraft;

public class class_4184 {

    private class_243 pos = new class_243(0, 0, 0);
    private class_243 look = new class_243(0, 0, 1);

    public void update(class_1297 focused, class_5498 perspective) {
        double yaw = Math.toRadians(focused.method_36454());
        // Ignores pitch, unlike Minecraft's camera, which also tilts with it.
        class_243 forward = new class_243(-Math.sin(yaw), 0, Math.cos(yaw));
        double back = switch (perspective) {
            case FIRST_PERSON -> 0;
            case THIRD_PERSON_BACK -> -4;
            case THIRD_PERSON_FRONT -> 4;
        };
        pos = focused.method_33571().method_1031(forward.field_1352 * back, 0, forward.field_1350 * back);
        look = perspective == class_5498.THIRD_PERSON_FRONT
                ? new class_243(-forward.field_1352, 0, -forward.field_1350) : forward;
    }

    public class_243 method_19326() {
        return pos;
    }

    /** What the camera sees: the half-space in front of it. */
    public class_4604 frustum() {
        return new class_4604(pos, look);
    }
}
