package app.sampling;

import app.curve4.IntCounter;

public class Listener {
    public void onEvent(IntCounter intCounter) {
    }
}
