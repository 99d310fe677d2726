package app.curve13;

import java.util.ArrayList;

import app.curve10.Style2;
import java.util.List;

public class PathEvent {
    private Style2 style2;
    private List<String> list = new ArrayList<>();
    private int i;

    public PathEvent(Style2 style2, List<String> list, int i) {
        this.style2 = style2;
        this.list = list;
        this.i = i;
    }

    public PathEvent(Style2 style2, int i) {
        this.style2 = style2;
        this.i = i;
    }
}
