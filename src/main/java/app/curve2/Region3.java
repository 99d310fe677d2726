package app.curve2;

import app.curve.ChunkGenerator2;
import app.curve13.Point2;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render.curve.BlockBounds;
import app.render.curve.WorldGenLevel;
import app.render6.AbstractSession;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app.search.sorted.BlockState;
import app.curve18.Direction;
import app.search2.Kind4;
import app.search2.SearchConfig;
import app.search5.Config;
import java.util.List;
import java.util.Random;

/** A structure piece of a given kind, built around its block and turned to its direction. */
public abstract class Region3 extends Placement {
    /** The kind of piece this is. */
    public Kind4 kind;
    /** The box the piece is built in. */
    public BlockSetter context;

    public Region3(Kind4 kind, int depth) {
        super(SearchConfig.DEFAULT, depth);
        this.kind = kind;
    }

    public Region3(Kind4 kind, Config config) {
        super(SearchConfig.DEFAULT, config);
        this.kind = kind;
    }

    /** Turns the piece to the direction. */
    public void setContext(Direction direction) {
        this.facing = direction;
        this.applyMode(direction);
    }

    /** The world position of the piece's local (x, y, z): its box corner, turned to its facing. */
    public Vector3 worldPos(int x, int y, int z) {
        int worldX = this.context.minX + x;
        int worldZ = this.context.minZ + z;
        if (this.facing == Direction.NORTH) {
            worldZ = this.context.maxZ - z;
        } else if (this.facing == Direction.WEST) {
            worldX = this.context.maxX - z;
            worldZ = this.context.minZ + x;
        } else if (this.facing == Direction.EAST) {
            worldX = this.context.minX + z;
            worldZ = this.context.minZ + x;
        }
        return new Vector3(worldX, this.context.minY + y, worldZ);
    }

    /** Sets the state at the local position, where it lies inside box. */
    public void placeBlock(WorldGenLevel level, BlockState state, int x, int y, int z, BlockSetter box) {
        Vector3 pos = this.worldPos(x, y, z);
        if (box.contains(pos)) {
            level.setBlock(pos, state, 2);
        }
    }

    /**
     * Fills the local box from (x1, y1, z1) to (x2, y2, z2): its outer shell with edge and the
     * inside with fill, leaving air alone when keepAir is set.
     */
    public void carveRegion(WorldGenLevel level, BlockSetter box, int x1, int y1, int z1, int x2, int y2, int z2,
            BlockState edge, BlockState fill, boolean keepAir) {
        for (int y = y1; y <= y2; y++) {
            for (int x = x1; x <= x2; x++) {
                for (int z = z1; z <= z2; z++) {
                    if (keepAir && level.getBlockState(this.worldPos(x, y, z)).isAir()) {
                        continue;
                    }
                    boolean shell = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
                    this.placeBlock(level, shell ? edge : fill, x, y, z, box);
                }
            }
        }
    }

    /** Fills the column down from the local position through air and liquid, above the bottom. */
    public void settleColumn(WorldGenLevel level, BlockState state, int x, int y, int z, BlockSetter box) {
        Vector3 pos = this.worldPos(x, y, z);
        if (!box.contains(pos)) {
            return;
        }
        for (int worldY = pos.getY(); worldY > 1; worldY--) {
            Vector3 at = new Vector3(pos.getX(), worldY, pos.getZ());
            BlockState current = level.getBlockState(at);
            if (!current.isAir() && !current.isLiquid()) {
                return;
            }
            level.setBlock(at, state, 2);
        }
    }

    /**
     * Adds the next piece straight ahead of this one, offset by x and y inside it: the same
     * row step every piece takes through placeRow.
     */
    public void placeChildren(app.curve8.ItemSearcher start, List<AbstractSession> list, Random rand, int x, int y, boolean flag) {
        placeRow(start, list, rand, x, y, flag);
    }

    public abstract void addChildren(AbstractSession cell, List<AbstractSession> list, Random rand);

    public abstract boolean tryPlace(WorldGenLevel impl, BlockBounds box, ChunkGenerator2 gen, Random rng, BlockSetter vs, Point2 chunkPos, Vector3 pos);

    public abstract void fillPath(RenderTask task, CurveFitter2 fitter);
}
