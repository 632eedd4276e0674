// Stand-in for Minecraft's EntityRenderState (intermediary class_10017): what a renderer draws.
package net.minecraft;

public class class_10017 {

    public double field_53325;
    public double field_53326;
    public double field_53327;
    public String name;
    /** A player's cape and its size, or "none"; null for other entities. */
    public String cape;
}
