package app.curve12;

import app.curve15.RenderTask;
import app.curve18.SegmentSolver;
import app.curve5.CurveFitter2;
import app.text.layout.Vector3;
import app7.Binding;
import curve5.BlockGetter;
import app.curve17.ItemStore;
import app6.Cursor;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The block entity a task creates: its type binding and the world it stands in. It is also a store
 * of cursors by slot, so two of them can be joined side by side (see RangeFinder).
 */
public class FloatCurve extends app.search2.Cursor8 implements ItemStore {
    /** The slots one piece holds: three rows of nine. */
    public static final int SIZE = 27;
    private static int wrap;
    private static final Set<Object> evaluate = new HashSet<>();
    private Binding<?> binding;
    private final Cursor[] slots = new Cursor[SIZE];
    /** Set whenever the slots change, until the owner saves them. */
    protected boolean changed;

    /** The world the curve is placed in. */
    protected app.curve16.Context world;

    public FloatCurve(Binding<?> binding) {
        super(binding);
        this.binding = binding;
        Arrays.fill(this.slots, Cursor.EMPTY);
    }

    public static int wrap(SegmentSolver segmentSolver, Vector3 vector3) {
        return wrap;
    }

    /** The amount of fluid standing at the position (0 where there is none). */
    public static int evaluate(BlockGetter blockGetter, Vector3 vector3) {
        app.render5.FluidState fluid = blockGetter.getBlockState(vector3).getFluidState();
        return fluid == null ? 0 : fluid.getHeight();
    }

    public app.curve16.Context getWorld() {
        return this.world;
    }

    public void update() {
    }

    public void apply(RenderTask renderTask, CurveFitter2 curveFitter2) {
    }

    @Override
    public int count() {
        return SIZE;
    }

    @Override
    public boolean hasNone() {
        for (Cursor cursor : this.slots) {
            if (!cursor.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Cursor getEntry(int i) {
        return i >= 0 && i < SIZE ? this.slots[i] : Cursor.EMPTY;
    }

    @Override
    public void put(int i, Cursor cursor) {
        this.slots[i] = cursor == null ? Cursor.EMPTY : cursor;
        this.onLoad();
    }

    /** Takes up to i2 items off slot i. */
    @Override
    public Cursor getEntries(int i, int i2) {
        Cursor cursor = this.getEntry(i);
        if (cursor.isEmpty() || i2 <= 0) {
            return Cursor.EMPTY;
        }
        Cursor taken = cursor.split(i2);
        this.onLoad();
        return taken;
    }

    /** Empties slot i and hands back what it held. */
    @Override
    public Cursor removeAt(int i) {
        Cursor cursor = this.getEntry(i);
        if (!cursor.isEmpty()) {
            this.slots[i] = Cursor.EMPTY;
        }
        return cursor;
    }

    /** Marks the slots as changed. */
    @Override
    public void onLoad() {
        this.changed = true;
    }

    /** Empties every slot. */
    @Override
    public void perform() {
        Arrays.fill(this.slots, Cursor.EMPTY);
    }
}
