package app.sampling;

import app.curve.Item;
import app10.Context24;
import app7.SegmentLayouter;

public class SampleProcessor {
    public static int adjustIndex(int i) {
        return SegmentLayouter.adjustIndex(i);
    }

    public static void buildPipeline(Context24 context24) {
    }

    public static void formatOption() {
    }

    public static void formatRange() {
    }

    public static void pushTransformed(Item item) {
    }

    /** Pushes the item read for a negated range test; like pushTransformed, it hands the item on. */
    public static void pushNegated(Item item) {
        pushTransformed(item);
    }
}
