package config;

import java.util.Set;

import app.curve23.CarverConfiguration;

import app.search.sorted.BlockState;

/**
 * Where a block may be placed and what is placed: the blocks it must stand on (and, when
 * checkAbove is set, have above it), the states to place, and the counts a placement expects.
 */
public class TargetConfiguration implements CarverConfiguration {
    /** Gives the state to place and the one placed in the alternate pass. */
    public interface StateProvider {
        BlockState getState();

        BlockState getAlternateState();
    }

    public final Set<?> targets;
    public final StateProvider provider;
    public final boolean checkAbove;
    public final int expectedCount;
    public final int expectedHits;

    public TargetConfiguration(Set<?> targets, StateProvider provider, boolean checkAbove, int expectedCount, int expectedHits) {
        this.targets = targets;
        this.provider = provider;
        this.checkAbove = checkAbove;
        this.expectedCount = expectedCount;
        this.expectedHits = expectedHits;
    }
}
