/*
 * Item source of chunk caches whose range is the shared default unless an implementer overrides
 * it.
 */
package app.curve13;

import app.search3.ModeScope.ChunkCache;

import app.curve21.ItemSource;
import app7.Defaults;

public interface Recipe extends ItemSource<ChunkCache> {

    @Override
    default Defaults<?> getRange() {
        return Defaults.DEFAULT;
    }
}
