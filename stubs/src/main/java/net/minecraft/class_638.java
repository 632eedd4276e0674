// Stand-in for Minecraft's ClientWorld (intermediary class_638): the entities of the client's world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {

    private final List<class_1297> entities = new ArrayList<>();

    public class_638() {
        super(true, new class_2874(0f));
    }

    public void addEntity(class_1297 entity) {
        entities.add(entity);
    }

    public Iterable<class_1297> method_18112() {
        return entities;
    }
}
