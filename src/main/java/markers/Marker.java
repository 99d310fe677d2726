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

}
