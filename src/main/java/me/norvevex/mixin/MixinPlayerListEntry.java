package me.norvevex.mixin;

import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Empty mixin: it targets class_640 but adds or changes no members.
 */
@Mixin(class_640.class)
public class MixinPlayerListEntry {
}
