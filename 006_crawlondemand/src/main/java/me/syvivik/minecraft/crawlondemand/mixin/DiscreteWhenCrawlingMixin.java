/*
 * Runs after Entity.isDiscrete returns and can only turn a false result into true, so a crawling
 * player counts as discrete (the game hides the name tag of a discrete entity). This only happens
 * while hideNameTagWhileCrawling is enabled.
 */
package me.syvivik.minecraft.crawlondemand.mixin;

import me.syvivik.minecraft.crawlondemand.config.CrawlConfig;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Entity.class)
public class DiscreteWhenCrawlingMixin {
    @Inject(method = "isDiscrete", at = @At("RETURN"), cancellable = true)
    public void isDiscrete(CallbackInfoReturnable<Boolean> cir) {
        if (cir.getReturnValue()) return;

        if (!CrawlConfig.get().hideNameTagWhileCrawling) return;

        Entity self = (Entity) (Object) this;
        if (!(self instanceof Player player)) return;

        // Crawling is recognised as the swimming pose while on the ground, out of water and not
        // actually swimming, which keeps real swimmers visible.
        if (player.getPose() == Pose.SWIMMING &&
                player.onGround() &&
                !player.isInWater() &&
                !player.isSwimming()) {
            cir.setReturnValue(true);
        }
    }
}
