package me.syvivik.minecraft.crawlondemand.mixin;

import me.syvivik.minecraft.crawlondemand.platform.CrawlStateManager;

import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class CrawlPoseMixin {
    /**
     * While the player's own side has it crawling, the pose update gives the swimming pose, which is the game's
     * crawl pose.
     */
    @Inject(method = "updatePlayerPose", at = @At("HEAD"), cancellable = true)
    private void crawlondemand$crawlPose(CallbackInfo ci) {
        Player player = (Player) (Object) this;
        if (CrawlStateManager.isCrawling(player)) {
            player.setPose(Pose.SWIMMING);
            ci.cancel();
        }
    }
}
