/*
 * Mixes into class_1309 without adding fields, methods or injections.
 */
package me.norvevex.mixin;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_1309.class)
public class MixinLivingEntity {
}
