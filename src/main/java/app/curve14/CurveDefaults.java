package app.curve14;

import app.curve11.Item2;
import app.curve11.Population;
import app.search2.SplineProvider;

/** The item kinds callers name on their own; a stack's population is compared with them by identity. */
public final class CurveDefaults extends Population implements SplineProvider {
    public static final CurveDefaults DEFAULT = new CurveDefaults();
    public static final CurveDefaults OPEN = new CurveDefaults();
    public static final CurveDefaults CLEAR = new CurveDefaults();
    public static final CurveDefaults SPARSE = new CurveDefaults();
    public static final CurveDefaults EMPTY = new CurveDefaults();
    public static final CurveDefaults WEAPON = new CurveDefaults();
    public static final CurveDefaults DEFAULT_LENGTH = new CurveDefaults();
    public static final CurveDefaults DEFAULT_SIZE = new CurveDefaults();

    CurveDefaults() {
    }

    // The item each constant stands for, made on first use.
    private Item2 item;

    @Override
    public Item2 provideSpline() {
        if (this.item == null) {
            this.item = new Item2();
        }
        return this.item;
    }
}
