package app.curve13;

import app.text.layout.Vector3;

public class Encoder2 {
    private int i;
    private Vector3 vector3;

    public Encoder2(int i, Vector3 vector3) {
        this.i = i;
        this.vector3 = vector3;
    }
}
