// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): armor slots (0 feet to
// 3 head), the off hand and the selected hotbar slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_1661 {

    private final class_1799[] armor = {class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY, class_1799.EMPTY};
    public final List<class_1799> field_7544 = new ArrayList<>(Arrays.asList(class_1799.EMPTY));
    public int selectedSlot;

    public class_1799 method_7372(int slot) {
        return armor[slot];
    }

    public void setArmorStack(int slot, class_1799 stack) {
        armor[slot] = stack;
    }
}
