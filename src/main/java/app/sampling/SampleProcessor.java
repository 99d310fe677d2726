package app.sampling;

import app.curve.Item;
import app10.Context24;

public class SampleProcessor {
    public static int adjustIndex(int i) {
        return 0;
    }

    public static void buildPipeline(Context24 context24) {
    }

    public static void formatOption() {
    }

    public static void formatRange() {
    }

    public static void pushTransformed(Item item) {
    }
}
