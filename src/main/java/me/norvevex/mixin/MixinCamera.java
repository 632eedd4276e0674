/*
 * Mixes into class_4184 but adds no fields, methods or injections.
 */
package me.norvevex.mixin;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_4184.class)
public class MixinCamera {
}
