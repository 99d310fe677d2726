package markers;

import app4.LineBreaker;
import ui.views.popups.panels.Popup;

public class Marker {
    public Popup popup;
    public int second;
    public int third;
    public int fourth;
    public int fifth;
    public LineBreaker lineBreaker;

    public Marker() {
    }

    public Marker(Popup popup, int second, int third, int fourth, int fifth, LineBreaker lineBreaker) {
        this.popup = popup;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.lineBreaker = lineBreaker;
    }

    /** Lays the marker out again on each repaint; it is given the screen and the paint state. */
    public java.util.function.BiConsumer<Object, Object> painter;

    public void setPainter(java.util.function.BiConsumer<Object, Object> painter) {
        this.painter = painter;
    }

}
