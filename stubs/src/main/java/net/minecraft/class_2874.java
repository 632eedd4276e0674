// Stand-in for Minecraft's DimensionType (intermediary class_2874): its ambient light.
package net.minecraft;

public record class_2874(float ambientLight) {
}
