// Stand-in for Minecraft's ClientPlayNetworkHandler (intermediary class_634): the player list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {

    private final Map<UUID, class_640> playerList = new HashMap<>();

    public void addPlayer(UUID uuid, class_640 entry) {
        playerList.put(uuid, entry);
    }

    public class_640 method_2871(UUID uuid) {
        return playerList.get(uuid);
    }
}
