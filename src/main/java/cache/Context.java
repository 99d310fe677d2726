package cache;

import app.text.layout.Vector3;

public class Context {
    private Vector3 vector3;
    private Object registry;

    public void notifyNeighbors(Vector3 vector3) {
        this.vector3 = vector3;
    }

    public Object getRegistry() {
        return this.registry;
    }
}
