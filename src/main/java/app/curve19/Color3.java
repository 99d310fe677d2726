package app.curve19;

import app.curve.TextStyle;
import app7.PathBuilder;
import java.util.ArrayList;
import java.util.List;

public class Color3 {
    private static final List<Object> EVENTS = new ArrayList<>();
    private final RecordListState selectionState = new RecordListState();
    private final RecordListState state = new RecordListState();
    private final RecordListPanel view = new RecordListPanel(state);
    private PathBuilder pathBuilder;
    private TextStyle textStyle;
    private int i;
    private int i2;

    public static RecordListState getSelectionState(Color3 color3) {
        return color3.selectionState;
    }

    public static RecordListState getState(Color3 color3) {
        return color3.state;
    }

    public static RecordListPanel getView(Color3 color3) {
        return color3.view;
    }

    /** The first and last entries of the range shown. */
    private app.curve10.BaseRenderer start;
    private app.curve10.BaseRenderer end;

    public static void setStart(Color3 color3, app.curve10.BaseRenderer start) {
        color3.start = start;
    }

    public static void setEnd(Color3 color3, app.curve10.BaseRenderer end) {
        color3.end = end;
    }

    public static void setActive(Object value, boolean flag) {
        EVENTS.add(new Object[] {value, flag});
    }

    public void paint(PathBuilder pathBuilder, TextStyle textStyle, int i, int i2) {
        this.pathBuilder = pathBuilder;
        this.textStyle = textStyle;
        this.i = i;
        this.i2 = i2;
    }
}
