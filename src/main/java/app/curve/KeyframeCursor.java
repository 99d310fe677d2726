package app.curve;

import app.text.layout.Vector3;

public class KeyframeCursor {
    public Vector3 vector3;
    public int second;
    public boolean third;

    public KeyframeCursor() {
    }

    public KeyframeCursor(Vector3 vector3, int second, boolean third) {
        this.vector3 = vector3;
        this.second = second;
        this.third = third;
    }

    public boolean reversed;

    public boolean isReversed() {
        return this.reversed;
    }
}
