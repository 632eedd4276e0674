// Stand-in for Minecraft's ParticlesMode (intermediary class_4066).
package net.minecraft;

public enum class_4066 {
    field_18197("All"),
    field_18198("Decreased"),
    field_18199("Minimal");

    private final String display;

    class_4066(String display) {
        this.display = display;
    }

    /**
     * Minecraft's prints the constant name.
     */
    @Override
    public String toString() {
        return display;
    }
}
