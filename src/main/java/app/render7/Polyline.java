package app.render7;

import java.util.ArrayList;

public class Polyline {
    public Polyline() {
    }

    public Polyline(ArrayList arrayList) {
    }
}
