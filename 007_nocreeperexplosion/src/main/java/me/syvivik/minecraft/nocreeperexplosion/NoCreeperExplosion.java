package me.syvivik.minecraft.nocreeperexplosion;

import me.syvivik.minecraft.nocreeperexplosion.event.FabricExplosionHandler;

import net.fabricmc.api.ModInitializer;

public class NoCreeperExplosion implements ModInitializer {
    @Override
    public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.
		
		Constants.LOG.info("Hello Fabric world!");
        // Runs before the handler is registered, so the initialized message logs first.
        CommonClass.init();

        FabricExplosionHandler.register();
    }
}
