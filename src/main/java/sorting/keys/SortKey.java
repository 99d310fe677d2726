package sorting.keys;

import app.curve23.Module;

public class SortKey {
    public static int keyValueResult;

    public SortKey() {
    }

    public static int keyValue(SortKey sortKey, Module module) {
        return keyValueResult;
    }
}
