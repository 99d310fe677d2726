package app.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.search.sorted.BlockState;
import app.search4.RedstoneBlock;
import app.text.layout.Vector3;
import shape.Mode;

/**
 * The track at a position and the positions it joins: one on each end of its shape, raised by
 * one where the shape climbs towards that end.
 */
public class EntityQuery {
    /** Reads the block state at a position of the world the query was built for. */
    private final Function<Vector3, BlockState> blocks;
    private final Vector3 pos;
    private final BlockState state;
    private final List<Vector3> connections;

    public EntityQuery(app9.Context context, Vector3 pos, BlockState state) {
        this(context::getBlockState, pos, state);
    }

    public EntityQuery(world.World4 world, Vector3 pos, BlockState state) {
        this((Function<Vector3, BlockState>) world::getBlockState, pos, state);
    }

    private EntityQuery(Function<Vector3, BlockState> blocks, Vector3 pos, BlockState state) {
        this.blocks = blocks;
        this.pos = pos;
        this.state = state;
        this.connections = Collections.unmodifiableList(connectionsOf(pos, state.getValue(RedstoneBlock.facing)));
    }

    /** The positions the track joins, in the order of its shape's ends. */
    public List<Vector3> collect() {
        return this.connections;
    }

    /** How many of the joined positions hold track of the same block. */
    public int count() {
        int n = 0;
        for (Vector3 other : this.connections) {
            BlockState there = this.blocks.apply(other);
            if (there != null && there.getBlock() == this.state.getBlock()) {
                n++;
            }
        }
        return n;
    }

    private static List<Vector3> connectionsOf(Vector3 pos, Mode shape) {
        List<Vector3> ends = new ArrayList<>(2);
        if (shape == null) {
            return ends;
        }
        switch (shape) {
            case NORTH_SOUTH:
                ends.add(pos.north());
                ends.add(pos.south());
                break;
            case EAST_WEST:
                ends.add(pos.west());
                ends.add(pos.east());
                break;
            case ASCENDING_EAST:
                ends.add(pos.west());
                ends.add(pos.east().up());
                break;
            case ASCENDING_WEST:
                ends.add(pos.west().up());
                ends.add(pos.east());
                break;
            case ASCENDING_NORTH:
                ends.add(pos.north().up());
                ends.add(pos.south());
                break;
            case ASCENDING_SOUTH:
                ends.add(pos.north());
                ends.add(pos.south().up());
                break;
            case SOUTH_EAST:
                ends.add(pos.east());
                ends.add(pos.south());
                break;
            case SOUTH_WEST:
                ends.add(pos.west());
                ends.add(pos.south());
                break;
            case NORTH_WEST:
                ends.add(pos.west());
                ends.add(pos.north());
                break;
            case NORTH_EAST:
                ends.add(pos.east());
                ends.add(pos.north());
                break;
            default:
                break;
        }
        return ends;
    }
}
