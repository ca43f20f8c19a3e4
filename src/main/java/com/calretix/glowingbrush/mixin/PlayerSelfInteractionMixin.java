/*
 * Lets a sneaking player who attacks with a GlowingBrushItem in the field_5808 hand run the
 * brush's checkPlayer on themselves instead of hitting the target. The handler runs at the head of
 * method_7324 and cancels it whenever that condition holds, on both sides. checkPlayer is only
 * called where field_9236 is false.
 */
package com.calretix.glowingbrush.mixin;

import com.calretix.glowingbrush.item.GlowingBrushItem;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerSelfInteractionMixin {

    @Inject(method = "method_7324", at = @At("HEAD"), cancellable = true)
    private void onAttack(class_1297 target, CallbackInfo ci) {
        // The cast through Object lets the mixin treat itself as the player class it is applied
        // to, since a direct cast from the mixin type would not compile.
        class_1657 self = (class_1657)(Object) this;
        class_1799 stack = self.method_5998(class_1268.field_5808);
        // Check sneak-punch with brush
        if (stack.method_7909() instanceof GlowingBrushItem brush && self.method_5715()) {
            // Server check
            if (!self.method_37908().field_9236) {
                // self is passed in both player positions, and the attacked target is never handed
                // to the brush.
                brush.checkPlayer(stack, self, self, class_1268.field_5808);
            }
            ci.cancel(); // prevent actual damage
        }
    }
}
