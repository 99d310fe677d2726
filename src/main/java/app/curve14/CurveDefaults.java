package app.curve14;

import app.curve11.Item2;
import app.search2.SplineProvider;

public enum CurveDefaults implements SplineProvider {
    DEFAULT,
    OPEN,
    CLEAR,
    SPARSE,
    EMPTY,
    WEAPON,
    DEFAULT_LENGTH,
    DEFAULT_SIZE;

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
