// Stand-in for Minecraft's BlockState (intermediary class_2680): a full block.
package net.minecraft;

import java.util.List;

public class class_2680 {

    public class_265 method_26218(class_1937 world, class_2338 pos) {
        return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
    }
}
