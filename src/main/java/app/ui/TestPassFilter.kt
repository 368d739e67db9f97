/*
 * Predicate that accepts only tiles whose type equals "TEST_PASS".
 */
package app.ui

import com.tornevo.core.model.Tile

object TestPassFilter : Function1<Tile, Boolean> {
    override fun invoke(tile: Tile): Boolean {
        return tile.`type` == "TEST_PASS"
    }
}
