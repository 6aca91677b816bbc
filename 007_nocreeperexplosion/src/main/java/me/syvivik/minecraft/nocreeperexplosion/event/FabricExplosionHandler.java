/*
 * register only writes a log message and registers nothing else.
 */
package me.syvivik.minecraft.nocreeperexplosion.event;

import me.syvivik.minecraft.nocreeperexplosion.Constants;

public class FabricExplosionHandler {
    
    public static void register() {
        Constants.LOG.info("Fabric explosion handler registered!");
    }
}
