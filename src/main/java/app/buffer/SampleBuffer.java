package app.buffer;

import app.curve23.CellPos;

public class SampleBuffer {
    public CellPos get(long l) {
        return null;
    }

    public void set(long l, CellPos cellPos) {
    }

    public void set(long l, float f) {
    }
}
