package config;

import java.util.function.Predicate;

import app.search.sorted.BlockState;

/** How a scatter places: up to count tries, each placing blockState where blockFilter accepts the block. */
public class PlacementConfig2 {
    public final int count;
    public final BlockFilter blockFilter;
    public final BlockState blockState;

    public PlacementConfig2(int count, BlockFilter blockFilter, BlockState blockState) {
        this.count = count;
        this.blockFilter = blockFilter;
        this.blockState = blockState;
    }

    /** The test a block must pass to be replaced. */
    public static final class BlockFilter {
        private final Predicate<BlockState> predicate;

        public BlockFilter(Predicate<BlockState> predicate) {
            this.predicate = predicate;
        }

        public Predicate<BlockState> predicate() {
            return this.predicate;
        }
    }
}
