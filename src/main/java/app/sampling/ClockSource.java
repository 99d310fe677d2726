package app.sampling;

import app.curve21.Mode2;

public class ClockSource {
    public Mode2 state() {
        return null;
    }
}
