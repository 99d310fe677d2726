package caching;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.Renderer;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

/**
 * Builds the cache of block slots a pattern reads: one slot per position, made the first time the
 * position is asked for and kept after that.
 */
public class CacheFactory {

    /**
     * A cache of the slots of the renderer's positions; with loadNow each slot reads its block state
     * when it is made, otherwise when its state is first asked for.
     */
    public static LoadingCache<Vector3, Slot> build(final Renderer renderer, final boolean loadNow) {
        return CacheBuilder.newBuilder().build(new CacheLoader<Vector3, Slot>() {
            @Override
            public Slot load(Vector3 pos) {
                return new Slot(renderer, pos, loadNow);
            }
        });
    }

    /** A position of the renderer with its block state, read once and kept. */
    public static class Slot {
        private final Renderer renderer;
        private final Vector3 pos;
        private BlockState state;

        public Slot(Renderer renderer, Vector3 pos, boolean loadNow) {
            this.renderer = renderer;
            this.pos = pos;
            if (loadNow) {
                this.state = renderer.getBlockState(pos);
            }
        }

        public BlockState getState() {
            if (this.state == null) {
                this.state = this.renderer.getBlockState(this.pos);
            }
            return this.state;
        }
    }
}
