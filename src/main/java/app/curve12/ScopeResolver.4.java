package app.curve12;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;
import app.cache.loader.KeyList;
import app2.Context;
import app.text.layout.Vector3;
import app.curve15.Constraints;
import app.search3.ModeScope.BlockState;
import app.curve18.Direction;
import app.animation.curve.Block;

// Block that carries a power level. The private helpers walk the neighbouring positions
// of a block and work out its power level; the overrides notify neighbours when a block changes.
public class ScopeResolver extends Block {

    public static final KeyList defaultKey;

    private boolean enabled;

    private void visitNeighbors(Context world, Vector3 location, BlockState state) {
        int powerLevel = this.computeLevel(world, location);
        int currentPower = (Integer) state.get(defaultKey);
        boolean powerChanged = currentPower != powerLevel;
        if (powerChanged) {
            // The new level is written only if the world still holds the same state object;
            // neighbours are notified whenever the level changed, even if the write was skipped.
            boolean stateIdentical = world.getBlockState(location) == state;
            if (stateIdentical) {
                world.setBlockState(location, state.with(defaultKey, powerLevel), 2);
            }
        }
        boolean shouldNotify = powerChanged;
        if (shouldNotify) {
            // A set holds the location and its six offsets, so each position is notified once.
            Set<Vector3> affected = Sets.newHashSet();
            affected.add(location);
            for (Direction direction : Direction.values()) {
                affected.add(location.offset(direction));
            }
            Iterator<Vector3> iter = affected.iterator();
            while (iter.hasNext()) {
                Vector3 element = iter.next();
                world.notifyNeighbor(element, this);
            }
        }
    }

    private int computeLevel(Context world, Vector3 location) {
        // the received power is read while enabled is off
        enabled = false;
        int globalPower = world.getPower(location);
        enabled = true;
        int maxPower = 0;
        // A received power of 15 or more skips the neighbour scan, because the scan can only yield
        // a lower value.
        boolean notOverflow = globalPower < 15;
        if (notOverflow) {
            Iterator<Direction> dirIter = Constraints.HORIZONTAL.iterator();
            while (dirIter.hasNext()) {
                Vector3 neighbor = location.offset(dirIter.next());
                BlockState stateAtNeighbor = world.getBlockState(neighbor);
                maxPower = Math.max(maxPower, this.stateLevel(stateAtNeighbor));
                // The block above this location, not above the neighbour, is checked; a solid
                // neighbour with a non-solid block above lets the level be read one step up.
                Vector3 above = location.up();
                boolean neighborSolid = stateAtNeighbor.isSolidFace(world, neighbor);
                boolean aboveSolid = neighborSolid && world.getBlockState(above).isSolidFace(world, above);
                if (neighborSolid && !aboveSolid) {
                    maxPower = Math.max(maxPower, this.stateLevel(world.getBlockState(neighbor.up())));
                } else {
                    // A non-solid neighbour lets the level one step down be read as well.
                    boolean stronglyConductive = !stateAtNeighbor.isSolidFace(world, neighbor);
                    if (stronglyConductive) {
                        maxPower = Math.max(maxPower, this.stateLevel(world.getBlockState(neighbor.down())));
                    }
                }
            }
        }
        // A neighbour's level is reduced by one, so level 7 nearby gives 6, while a neighbour at 0
        // gives -1 and leaves the received power in place.
        return Math.max(globalPower, maxPower - 1);
    }

    private int stateLevel(BlockState state) {
        int foundLevel;
        // Blocks of any other type count as level 0.
        if (!state.isOf(this)) {
            foundLevel = 0;
        } else {
            foundLevel = (Integer) state.get(defaultKey);
        }
        return foundLevel;
    }

    private void updateNeighbors(Context context, Vector3 location) {
        BlockState current = context.getBlockState(location);
        boolean isLocal = current.isOf(this);
        if (isLocal) {
            context.notifyNeighbor(location, this);
            Direction[] faces = Direction.values();
            int faceCount = faces.length;
            for (int fi = 0; fi < faceCount; fi++) {
                Direction face = faces[fi];
                Vector3 adjacent = location.offset(face);
                context.notifyNeighbor(adjacent, this);
            }
        }
    }

    @Override
    public void neighborChanged(BlockState state, Context world, Vector3 location, BlockState other, boolean wasMoved) {
        // Changes coming from a block of this same type are ignored.
        boolean sameBlock = other.isOf(state.getBlock());
        boolean remoteClient = world.isRemote;
        if (!sameBlock && !remoteClient) {
            this.visitNeighbors(world, location, state);
            Iterator<Direction> spreadIter = Constraints.ALL.iterator();
            while (spreadIter.hasNext()) {
                Vector3 adjacent = location.offset(spreadIter.next());
                world.notifyNeighbor(adjacent, this);
            }
            this.resolveAll(world, location);
        }
    }

    @Override
    public void observeNeighbors(BlockState state, Context world, Vector3 location, BlockState observed, boolean reverse) {
        // Runs only when reverse is false and the observed block is of another type.
        boolean notDowngrade = !reverse;
        if (notDowngrade && !state.isOf(observed.getBlock())) {
            super.observeNeighbors(state, world, location, observed, reverse);
            boolean remoteContext = world.isRemote;
            if (!remoteContext) {
                Direction[] faces = Direction.values();
                int faceTotal = faces.length;
                int index = 0;
                while (index < faceTotal) {
                    Direction heading = faces[index];
                    Vector3 adjacent = location.offset(heading);
                    world.notifyNeighbor(adjacent, this);
                    index++;
                }
                // Neighbours are notified before the level is recomputed, which is the reverse of
                // the order in neighborChanged.
                this.visitNeighbors(world, location, state);
                this.resolveAll(world, location);
            }
        }
    }

}
