package app.curve2;

import app.curve15.RenderTask;
import app.curve4.Key;
import java.util.Arrays;
import render7.PathPhase;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve22.Input;
import app.curve5.Bounds2;
import app.search.sorted.BlockState;
import app.search2.Cursor8;
import app.text.layout.Vector3;

public abstract class AbstractTask {
    /** The direction a task's block faces. */
    public static final Key<Direction> FACING_KEY = new Key<>("facing", Direction.class, Arrays.asList(Direction.values()));
    /** The property a task's state is looked up by: its facing. */
    public static final Key<Direction> TASK = FACING_KEY;
    /** The phase of a double block: NONE for a single one. */
    public static final Key<PathPhase> PHASE_KEY = new Key<>("type", PathPhase.class, Arrays.asList(PathPhase.values()));

    /** The block's properties. */
    protected app.search.BlockProperties properties;
    /** Gives the type of the block entity the task creates. */
    protected java.util.function.Supplier<?> entityType;

    public AbstractTask() {
    }

    public AbstractTask(app.search.BlockProperties properties, java.util.function.Supplier<?> entityType) {
        this.properties = properties;
        this.entityType = entityType;
    }

    public abstract Cursor8 create(SegmentSolver solver);

    public abstract RegistryKey<Input> getEntries();

    public abstract boolean isEnabled(BlockState state);

    public abstract int computeSize(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction);

    public abstract int findIndex(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction);

    public abstract void insertSorted(RenderTask task, Bounds2 bounds);
}
