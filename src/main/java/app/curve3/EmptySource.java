package app.curve3;

import java.util.ArrayList;
import java.util.List;

import app.search5.Config;

/**
 * Reads the text lines a config keeps under "pages".
 */
public class EmptySource {
    /** The entries of the "pages" list (string entries, type 8), in order. */
    public static List<String> parseLines(Config config) {
        List<String> lines = new ArrayList<>();
        Object pages = config.getList("pages", 8);
        if (pages instanceof List) {
            for (Object page : (List<?>) pages) {
                lines.add(String.valueOf(page));
            }
        }
        return lines;
    }
}
