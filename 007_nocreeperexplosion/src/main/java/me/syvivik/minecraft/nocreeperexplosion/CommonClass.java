/*
 * Static helpers: handleCreeperExplosion calls level.method_55117 at the creeper's coordinates
 * with power 3 or 6, then calls creeper.method_5650, and always returns true; isCreeperExplosion
 * only checks whether a source is a class_1548.
 */
package me.syvivik.minecraft.nocreeperexplosion;

import net.minecraft.class_1297;
import net.minecraft.class_1548;
import net.minecraft.class_1937;

public class CommonClass {

    public static boolean handleCreeperExplosion(class_1937 level, class_1548 creeper) {
        class_1937.class_7867 blockInteraction = class_1937.class_7867.field_40888;

        // Power doubles from 3.0 to 6.0 when method_61492 returns true.
        float explosionPower = creeper.method_61492() ? 6.0f : 3.0f;
        
        level.method_55117(
            creeper,
            null,
            null,
            creeper.method_23317(),
            creeper.method_23318(),
            creeper.method_23321(),
            explosionPower,
            false,
            blockInteraction
        );
        
        creeper.method_5650(class_1297.class_5529.field_26998);
        
        return true;
    }
    
    public static boolean isCreeperExplosion(class_1297 source) {
        return source instanceof class_1548;
    }

    public static void init() {
        Constants.LOG.info("{} initialized!", "No Creeper Explosion");
    }
}
