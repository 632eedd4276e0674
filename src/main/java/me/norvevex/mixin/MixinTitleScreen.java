/*
 * After the title screen's init, clears its widgets and adds a centered column of five Norvevex
 * buttons: Singleplayer, Multiplayer, Client Settings, Options and Quit Game. Each button either
 * opens a screen through field_22787.method_1507 or quits through method_1592. Screens that take a
 * parent are given this title screen, so backing out returns here.
 */
package me.norvevex.mixin;

import me.norvevex.gui.screen.ClientScreen;
import me.norvevex.gui.screen.NorvevexMultiplayerScreen;
import me.norvevex.gui.widget.NorvevexButton;

import net.minecraft.class_2561;
import net.minecraft.class_429;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_526;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Substitui os botões do Title Screen vanilla pelos botões Norvevex.
 */
@Mixin(class_442.class)
public abstract class MixinTitleScreen extends class_437 {

    /**
     * Needed only so this abstract class can extend class_437. A mixin's constructor is never run
     * as such.
     */
    protected MixinTitleScreen(class_2561 title) { super(title); }

    /**
     * Runs at TAIL so the vanilla widgets already exist when they are removed.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void norvevex_replaceButtons(CallbackInfo ci) {
        // Botões centralizados
        int btnW = 200;
        // Example: width 854 gives cx = 427 - 100 = 327.
        int cx = this.field_22789 / 2 - btnW / 2; // center X
        // Five rows 28 apart with height 20 span 4 × 28 + 20 = 132 pixels. The column runs from 60
        // above center to 72 below it.
        int startY = this.field_22790 / 2 - 60;
        int spacingY = 28;

        // Limpa botões existentes do vanilla
        this.method_37067();

        int y = startY;

        // The boolean argument is false for every button except Quit Game.
        this.method_37063(new NorvevexButton(cx, y, btnW, 20,
                class_2561.method_43470("Singleplayer"), false,
                btn -> this.field_22787.method_1507(new class_526((class_442)(Object)this))));
        y += spacingY;

        this.method_37063(new NorvevexButton(cx, y, btnW, 20,
                class_2561.method_43470("Multiplayer"), false,
                btn -> {
                    this.field_22787.method_1507(new NorvevexMultiplayerScreen((class_442)(Object)this));
                }));
        y += spacingY;

        this.method_37063(new NorvevexButton(cx, y, btnW, 20,
                class_2561.method_43470("Client Settings"), false,
                btn -> {
                    // ClientScreen is built without a parent, unlike the Singleplayer, Multiplayer
                    // and Options screens.
                    this.field_22787.method_1507(
                            new ClientScreen());
                }));
        y += spacingY;

        this.method_37063(new NorvevexButton(cx, y, btnW, 20,
                class_2561.method_43470("Options"), false,
                btn -> this.field_22787.method_1507(
                        new class_429((class_442)(Object)this, this.field_22787.field_1690))));
        y += spacingY;

        this.method_37063(new NorvevexButton(cx, y, btnW, 20,
                class_2561.method_43470("Quit Game"), true,
                btn -> this.field_22787.method_1592()));
    }
}
