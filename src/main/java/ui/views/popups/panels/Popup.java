package ui.views.popups.panels;

import engine.Engine;
import java.util.HashSet;
import java.util.Set;
import layout.Bounds;
import markers.Marker;

public class Popup {
    private Engine engine;
    private String text;
    private int i;
    private int i2;
    private int i3;
    private int i4;
    private Bounds bounds;
    private String text2;
    private boolean visible;
    private boolean enabled;
    private boolean focusable;
    private Set<Object> matches = new HashSet<>();
    private Marker marker;

    public Popup(Engine engine, String text, int i, int i2, int i3, int i4, Bounds bounds, String text2) {
        this.engine = engine;
        this.text = text;
        this.i = i;
        this.i2 = i2;
        this.i3 = i3;
        this.i4 = i4;
        this.bounds = bounds;
        this.text2 = text2;
    }

    public void setVisible(boolean flag) {
        this.visible = flag;
    }

    public void setEnabled(boolean flag) {
        this.enabled = flag;
    }

    public void setFocusable(boolean flag) {
        this.focusable = flag;
    }

    public boolean matches(String text) {
        return this.matches.contains(text);
    }

    public void add(Marker marker) {
        this.marker = marker;
    }
}
