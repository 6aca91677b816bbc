/*
 * Forge mod that zeroes the break chance on every anvil repair event, so anvils are never damaged
 * by use; the static handler is registered through the event bus subscriber annotation.
 */
package me.syvivik.minecraft.unbreakableanvil;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AnvilRepairEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(UnbreakableAnvil.MOD_ID)
@Mod.EventBusSubscriber
public class UnbreakableAnvil {
    /**
     * Must match the mod id declared in the mod metadata for Forge to load it.
     */
    public static final String MOD_ID = "unbreakableanvil";
    private static final Logger LOGGER = LogUtils.getLogger();
    
    public UnbreakableAnvil() {
        FMLJavaModLoadingContext.get().getModEventBus();
        MinecraftForge.EVENT_BUS.register(this);
    }

    // Anvils never take damage from being used
    @SubscribeEvent
    public static void onAnvilUse(final AnvilRepairEvent event) {
        // A zero probability means the damage roll can never succeed.
        event.setBreakChance(0);
    }
    
}
