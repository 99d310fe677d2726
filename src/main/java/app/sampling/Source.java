package app.sampling;

import app6.EventKeys;

public class Source {
    public Source() {
    }

    public Source(Boolean flag, Boolean flag2, Boolean flag3, Boolean flag4, Boolean flag5, Boolean flag6, Boolean flag7, Boolean flag8, EventKeys eventKeys, EventKeys eventKeys2) {
    }
}
