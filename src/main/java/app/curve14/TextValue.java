package app.curve14;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextValue {
    private static final List<TextValue> ofList = new ArrayList<>();
    private static final Map<Object, TextValue> ofMap = new HashMap<>();

    public static TextValue of(int i) {
        return ofList.get(i);
    }

    public static TextValue of(String text) {
        return ofMap.get(text);
    }
}
