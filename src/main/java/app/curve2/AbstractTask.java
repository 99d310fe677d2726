package app.curve2;

import app.curve13.Converter;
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

    /** Whether the block at the position is kept from opening; the host decides that, so none is here. */
    public static final java.util.function.BiPredicate<Object, Vector3> CHECK = (level, pos) -> false;

    /** The block's properties. */
    protected app.search.BlockProperties properties;
    /** Gives the type of the block entity the task creates. */
    protected java.util.function.Supplier<?> entityType;

    /**
     * How far open the entity's block is, as a function of the moment between ticks; for a double
     * block the wider open of its two parts, so the lid covers whatever either part has.
     */
    public static <E extends Easing> Converter<E, it.unimi.dsi.fastutil.floats.Float2FloatFunction> toKey(E entity) {
        return new Converter<E, it.unimi.dsi.fastutil.floats.Float2FloatFunction>() {
            @Override
            public it.unimi.dsi.fastutil.floats.Float2FloatFunction combine(E first, E second) {
                return partialTick -> Math.max(first.apply(partialTick), second.apply(partialTick));
            }

            @Override
            public it.unimi.dsi.fastutil.floats.Float2FloatFunction convert(E value) {
                return value::apply;
            }

            @Override
            public it.unimi.dsi.fastutil.floats.Float2FloatFunction identityFunction() {
                return entity::apply;
            }
        };
    }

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
