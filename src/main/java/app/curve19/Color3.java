package app.curve19;

import java.util.ArrayList;
import java.util.List;

public class Color3 {
    private static List<Object> EVENTS = new ArrayList<>();
    private Object selectionState;
    private Object state;
    private Object view;

    public static Object getSelectionState(Color3 color3) {
        return color3.selectionState;
    }

    public static Object getState(Color3 color3) {
        return color3.state;
    }

    public static Object getView(Color3 color3) {
        return color3.view;
    }

    public static void setActive(Color3 color3, boolean flag) {
        EVENTS.add(new Object[] {color3, flag});
    }
}
