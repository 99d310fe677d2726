package app.sampling;

import app10.Context24;

public class SampleProcessor {
    public static int adjustIndex(int i) {
        return 0;
    }

    public static void buildPipeline(Context24 context24) {
    }
}
