package app.curve23;

import app.curve.Element2;

import app.cache.loader.BasePanel;

import app.search2.BlockEntity;

import app.text.layout.BlockPos2;
import app.search.sorted.BlockState;

import app.curve18.Direction;

import app.animation.curve.Bounds7;

import app.render7.Filter3;
import app.render7.CostKind;

/**
 * The world a path search reads its blocks, nodes and costs from.
 */
public interface ChunkSource {
    BlockState edgeOf(BlockPos2 pos);

    BasePanel createNode(BlockPos2 pos);

    BlockEntity locate(BlockPos2 pos, Filter3 filter);

    int computeDistance(CostKind kind, BlockPos2 pos);

    Element2 getCell(int x, int z);

    boolean isValid(BlockPos2 pos);

    int indexOf(BlockPos2 pos, PointLocator locator);

    Bounds7 getSource2();

    float computeScore(Direction direction, boolean flag);

    /** A view of the world around a position, facing along a normal, for a count of cells. */
    static ChunkSource create(app2.Context context, app.text.layout.Vector3 position, app.text.layout.Vector3 normal, int count) {
        return new Region(context, position, normal, count);
    }

    /**
     * The view {@link #create} gives: it keeps what it was made from. A plain stand-in for the
     * host's world, which is not in this project: it finds no blocks, nodes or cells.
     */
    class Region implements ChunkSource {
        public final app2.Context context;
        public final app.text.layout.Vector3 position;
        public final app.text.layout.Vector3 normal;
        public final int count;
        /** The bounds of the source; null until a caller sets them. */
        public Bounds7 source;

        public Region(app2.Context context, app.text.layout.Vector3 position, app.text.layout.Vector3 normal, int count) {
            this.context = context;
            this.position = position;
            this.normal = normal;
            this.count = count;
        }

        public BlockState edgeOf(BlockPos2 pos) {
            return null;
        }

        public BasePanel createNode(BlockPos2 pos) {
            return null;
        }

        public BlockEntity locate(BlockPos2 pos, Filter3 filter) {
            return null;
        }

        public int computeDistance(CostKind kind, BlockPos2 pos) {
            return 0;
        }

        public Element2 getCell(int x, int z) {
            return null;
        }

        public boolean isValid(BlockPos2 pos) {
            return false;
        }

        public int indexOf(BlockPos2 pos, PointLocator locator) {
            return 0;
        }

        public Bounds7 getSource2() {
            return this.source;
        }

        public float computeScore(Direction direction, boolean flag) {
            return 0.0F;
        }
    }
}
