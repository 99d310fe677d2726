package geometry;

import app.search5.Config;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Bounds2 {

    /**
     * Whether every entry of the expected config is found, equal, in the actual one. Nested configs are compared
     * the same way; with partial set, an expected list only needs each of its elements somewhere in the actual list.
     */
    public static boolean compare(Config expected, Config actual, boolean partial) {
        if (expected == null) {
            return true;
        }
        if (actual == null) {
            return false;
        }
        Map<String, Object> found = actual.asMap();
        for (Map.Entry<String, Object> entry : expected.asMap().entrySet()) {
            if (!found.containsKey(entry.getKey()) || !compareValue(entry.getValue(), found.get(entry.getKey()), partial)) {
                return false;
            }
        }
        return true;
    }

    private static boolean compareValue(Object expected, Object actual, boolean partial) {
        if (expected instanceof Config && actual instanceof Config) {
            return compare((Config) expected, (Config) actual, partial);
        }
        if (partial && expected instanceof List && actual instanceof List) {
            for (Object wanted : (List<?>) expected) {
                boolean matched = false;
                for (Object candidate : (List<?>) actual) {
                    if (compareValue(wanted, candidate, true)) {
                        matched = true;
                        break;
                    }
                }
                if (!matched) {
                    return false;
                }
            }
            return true;
        }
        return Objects.equals(expected, actual);
    }
}
