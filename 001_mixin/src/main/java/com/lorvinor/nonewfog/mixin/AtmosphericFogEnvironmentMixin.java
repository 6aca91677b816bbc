/*
 * Client-only mixin that, once the target class's setupFog returns, overwrites one fog-data field
 * with a value scaled from the passed render distance, except when the level's dimension matches
 * one constant.
 */
package com.lorvinor.nonewfog.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11398;
import net.minecraft.class_2874;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_11398.class)
public class AtmosphericFogEnvironmentMixin {

    /**
     * Injecting at RETURN lets the original setup run first, so this assignment replaces whatever
     * it stored in that field.
     */
    @Inject(method = "setupFog", at = @At("RETURN"))
    private void onSetupFog(class_7285 fogData, class_4184 camera, class_638 clientLevel,
                            float renderDistance, class_9779 deltaTracker, CallbackInfo ci) {
        // Unless the dimension has the excluded type, push the fog out to 80% of the passed distance
        if (clientLevel.method_8597().comp_5221() != class_2874.class_12325.field_64381) {
            // For example, a render distance of 192 gives 153.6.
            fogData.field_60582 = renderDistance * 0.8f;
        }
    }
}
