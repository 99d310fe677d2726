package app.curve5;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import creature.LivingEntity;

public interface PathGraph extends app.curve18.SegmentSolver, curve5.BlockGetter, render.WorldGenLevel2 {
    BlockState getBlockState(Vector3 pos);

    /**
     * The chunk at the chunk coordinates, as a view on this graph's states: the whole graph is
     * held, so no chunk is missing.
     */
    default app.render6.ChunkAccess getChunk(int chunkX, int chunkZ, walking.SectionMode mode, boolean required) {
        PathGraph graph = this;
        return new app.render6.ChunkAccess() {
            @Override
            public BlockState edgeAt(Vector3 pos) {
                return graph.getBlockState(pos);
            }
        };
    }

    /** Another name for getBlockState. */
    default BlockState stateAt(Vector3 pos) {
        return getBlockState(pos);
    }

    /** Another name for getBlockState, as placement reads the state it would replace. */
    default BlockState lookup(Vector3 pos) {
        return getBlockState(pos);
    }

    /** The block state at the position packed as key (Vector3.toKey). */
    default BlockState lookup(long key) {
        return getBlockState(new Vector3(Vector3.unpackX(key), Vector3.unpackY(key), Vector3.unpackZ(key)));
    }

    /** Another name for getBlockState: the node of the graph at the position. */
    default BlockState getNode(Vector3 pos) {
        return getBlockState(pos);
    }

    /** Other names for getBlockState. */
    default BlockState edgeOf(Vector3 pos) {
        return getBlockState(pos);
    }

    /** As edgeOf, for the position packed into one long (as Vector3.asLong). */
    default BlockState edgeOf(long pos) {
        return lookup(pos);
    }

    /** Another name for getBlockState: the cell of the grid at the position. */
    default BlockState getCell(Vector3 pos) {
        return getBlockState(pos);
    }

    /** The panel at the position; a graph that files no panels has the default one everywhere. */
    default app.cache.loader.BasePanel fetch(Vector3 pos) {
        return app.render6.Defaults.DEFAULT_PANEL;
    }

    /** Another name for fetch. */
    @Override
    default app.cache.loader.BasePanel getPanelAt(Vector3 pos) {
        return fetch(pos);
    }

    default BlockState getState(Vector3 pos) {
        return getBlockState(pos);
    }

    /** Whether the position holds air. */
    default boolean isOpen(Vector3 pos) {
        return getBlockState(pos).isAir();
    }

    /** Whether the entity may be where it is: the block at its feet holds air. */
    default boolean canStandAt(app.animation.curve.Entity entity) {
        return isOpen(new Vector3((int) Math.floor(entity.getX()), (int) Math.floor(entity.getY()), (int) Math.floor(entity.getZ())));
    }

    /** The light level at the position, 0 to 15, lowered by darkening and never below 0. */
    default int getIndex(Vector3 pos, int darkening) {
        return Math.max(0, Math.round(getBrightness(pos) * 15.0F) - darkening);
    }

    /** Another name for getIndex. */
    default int lookupIndex(Vector3 pos, int darkening) {
        return getIndex(pos, darkening);
    }

    /** How bright the position is, from 0 (dark) to 1 (full light). */
    float getBrightness(Vector3 pos);

    /** Another name for getBrightness. */
    default float getLightLevel(Vector3 pos) {
        return getBrightness(pos);
    }

    /** Another name for getBrightness. */
    default float getWalkTargetValue(Vector3 pos) {
        return getBrightness(pos);
    }

    boolean accepts(LivingEntity entity);

    /** Whether the position packed as key (Vector3.toKey) is marked blocked. */
    boolean isBlocked(long key);

    /** Whether the position is marked blocked. */
    default boolean isBlocked(Vector3 pos) {
        return isBlocked(pos.toKey());
    }

    /** Whether the state may be placed at the position: nothing there is marked blocked. */
    default boolean canPlace(BlockState state, Vector3 pos, app.cache.loader.Resolver resolver) {
        return !isBlocked(pos);
    }

    /** Whether the position packed as key can be passed through: it is not marked blocked. */
    @Override
    default boolean canPass(long key) {
        return !isBlocked(key);
    }

    /** Whether the position lies within the height of the graph, y 0 up to getMaxNodes. */
    @Override
    default boolean isInBounds(Vector3 pos) {
        return pos.getY() >= 0 && pos.getY() < getMaxNodes();
    }

    /** A BlockPos2 carries no coordinates of its own, so a graph read by position cannot answer for it. */
    @Override
    default BlockState stateAt(app11.partition.layout.BlockPos2 pos) {
        throw new UnsupportedOperationException("a BlockPos2 has no position to read");
    }

    /** As stateAt(BlockPos2). */
    @Override
    default BlockState check(app11.partition.layout.BlockPos2 pos) {
        return stateAt(pos);
    }

    /** Another name for getBlockState: the node of the graph at the position. */
    default BlockState nodeAt(Vector3 pos) {
        return getBlockState(pos);
    }

    /** The node at the position packed into one long (as Vector3.asLong). */
    default BlockState nodeAt(long pos) {
        return lookup(pos);
    }

    /** Whether the position lies outside the graph: not isInBounds. */
    default boolean isOutOfBounds(Vector3 pos) {
        return !isInBounds(pos);
    }

    /** The navigation state of the graph, kept per graph; a graph never given one is not done. */
    default Navigation getNavigation() {
        return Navigation.OF.computeIfAbsent(this, graph -> new Navigation());
    }

    /** A graph's navigation state: whether it is done, as the host sets it. */
    final class Navigation {
        static final java.util.Map<PathGraph, Navigation> OF = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

        public boolean done;

        public boolean isDone() {
            return this.done;
        }

        public void setDone(boolean done) {
            this.done = done;
        }

        /** The paths the host found to each position; one never found is not valid. */
        public final java.util.Map<Vector3, paths.Path3> paths = new java.util.HashMap<>();

        public paths.Path3 findPath(Vector3 pos, boolean flag, app.curve3.Category<?> category) {
            paths.Path3 path = this.paths.get(pos);
            return path != null ? path : new paths.Path3();
        }
    }

    /** The height of the graph: positions run from y 0 up to, not including, this. */
    default int getMaxNodes() {
        return 256;
    }

    /** Another name for getMaxNodes: the height blocks may be built up to. */
    default int getMaxBuildHeight() {
        return getMaxNodes();
    }
}
