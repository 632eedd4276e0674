// Stand-in for Minecraft's PlayerListEntry (intermediary class_640): a player's latency and skin
// textures (the default skin, no cape).
package net.minecraft;

public class class_640 {

    private int latency;

    public int method_2959() { return latency; }
    public void setLatency(int latency) { this.latency = latency; }

    public class_8685 method_52810() {
        return new class_8685(class_2960.method_60655("minecraft", "textures/entity/player/wide/steve.png"),
                null, null, null, class_8685.class_7920.field_41123, false);
    }
}
