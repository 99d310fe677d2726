package app.curve2;

import app.curve15.RenderTask;
import app.curve18.Direction;
import app.curve18.SegmentSolver;
import app.curve22.Input;
import app.curve5.Bounds2;
import app.search.sorted.BlockState;
import app.search2.Cursor8;
import app.text.layout.Vector3;

public abstract class AbstractTask {
    public abstract Cursor8 create(SegmentSolver solver);

    public abstract RegistryKey<Input> getEntries();

    public abstract boolean isEnabled(BlockState state);

    public abstract int computeSize(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction);

    public abstract int findIndex(BlockState state, SegmentSolver solver, Vector3 pos, Direction direction);

    public abstract void insertSorted(RenderTask task, Bounds2 bounds);
}
