// Stand-in for Minecraft's Frustum (intermediary class_4604): a box is visible when its centre
// lies in front of the camera.
package net.minecraft;

public record class_4604(class_243 origin, class_243 look) {

    public boolean isVisible(class_238 box) {
        double cx = (box.field_1323 + box.field_1320) / 2 - origin.field_1352;
        double cy = (box.field_1322 + box.field_1325) / 2 - origin.field_1351;
        double cz = (box.field_1321 + box.field_1324) / 2 - origin.field_1350;
        // Minecraft's Frustum tests six planes.
        return cx * look.field_1352 + cy * look.field_1351 + cz * look.field_1350 > 0;
    }
}
