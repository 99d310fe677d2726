package app.curve15;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StateKind {
    private static final Map<Object, Object> encodeStatesMap = new HashMap<>();
    private static final List<Set<StateKind>> fromCodeList = new ArrayList<>();

    public static Object encodeStates(Set<StateKind> set) {
        return encodeStatesMap.get(set);
    }

    public static Set<StateKind> fromCode(int i) {
        return fromCodeList.get(i);
    }
}
