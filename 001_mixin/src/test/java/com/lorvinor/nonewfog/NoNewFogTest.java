/*
 * Checks through the scripted game that fog for dimension type field_64382 ends at 0.8 of the
 * distance (96 gives 76.8), while field_64381 keeps the full 96.0.
 */
package com.lorvinor.nonewfog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static stubs.GameScript.play;

import org.junit.jupiter.api.Test;

class NoNewFogTest {
    @Test
    void fogEndsAtFourFifthsOfTheDistanceExceptInTheExcludedDimensionType() throws Exception {
        assertEquals("""
                > fog field_64382 96
                fog end 76.8
                > fog field_64381 96
                fog end 96.0
                """, play("fog field_64382 96", "fog field_64381 96"));
    }
}
