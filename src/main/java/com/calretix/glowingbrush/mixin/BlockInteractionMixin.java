/*
 * Records which player last interacted with each block position by storing their UUID in the
 * shared BlockTrackerState. The handler runs at the head of method_55781 and only acts when
 * world.field_9236 is false and a player is present. Ignored players and players holding
 * GLOWING_BRUSH in the field_5808 hand are skipped, so using the brush itself leaves no record.
 */
package com.calretix.glowingbrush.mixin;

import com.calretix.glowingbrush.GlowingBrush;
import com.calretix.glowingbrush.state.BlockTrackerState;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public abstract class BlockInteractionMixin {

    @Inject(method = "method_55781", at = @At("HEAD"))
    private void onBlockUse(class_1937 world, class_1657 player, class_3965 hit, CallbackInfoReturnable<class_1269> cir) {
        // The injection is not cancellable and never touches cir, so the targeted method always
        // goes on to run its own body afterwards.
        if (!world.field_9236 && player != null) {
            if (GlowingBrush.isIgnored(player.method_5667())) return;
            if (player.method_5998(class_1268.field_5808).method_7909() == GlowingBrush.GLOWING_BRUSH) return;
            BlockTrackerState.getServerState(world.method_8503())
                .setInteraction(hit.method_17777(), player.method_5667());
        }
    }
}
