/*
 * Injects a check at the start of a method on class_1548 so that CommonClass can veto it; when
 * handleCreeperExplosion returns true the callback is cancelled and the rest of that method does
 * not run.
 */
package me.syvivik.minecraft.nocreeperexplosion.mixin;

import me.syvivik.minecraft.nocreeperexplosion.CommonClass;

import net.minecraft.class_1548;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1548.class)
public abstract class CreeperExplosionMixin {
    // Targets net.minecraft.class_1548.method_7006()V (the creeper's explode method)
    @Inject(method = "method_7006()V", at = @At("HEAD"), cancellable = true)
    private void onExplodeCreeper(CallbackInfo ci) {
        // The mixin class is not type-compatible with its target at compile time, so this is cast
        // through Object to reach the instance being mixed into.
        class_1548 creeper = (class_1548)(Object)this;
        var world = creeper.method_73183();
        // A false result lets the original method run unchanged.
        if (CommonClass.handleCreeperExplosion(world, creeper)) {
            ci.cancel(); // skip the explosion
        }
    }
}
