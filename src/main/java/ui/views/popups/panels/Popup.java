package ui.views.popups.panels;

import java.util.HashSet;
import java.util.Set;
import markers.Marker;

public class Popup {
    private boolean visible;
    private boolean enabled;
    private boolean focusable;
    private Set<Object> matches = new HashSet<>();
    private Marker marker;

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
