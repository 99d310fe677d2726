package app.curve14;

import java.util.ArrayList;
import java.util.List;

public class Compass {
    private static final List<String> stringList = new ArrayList<>();

    public static String getString(int i) {
        return stringList.get(i);
    }
}
