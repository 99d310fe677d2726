package game.server;

import app.text.layout.Vector3;

public class ServerWorld {
    private Vector3 vector3;
    private Object value;
    private int i;

    public void checkPageAt(Vector3 vector3, Object value, int i) {
        this.vector3 = vector3;
        this.value = value;
        this.i = i;
    }
}
