package app.render5;

import app.text.layout.Vector3;

public class Renderer {
    public Object getChunk(Vector3 vector3) {
        return null;
    }

    public Object getLayers() {
        return null;
    }

    public boolean isInBounds(Vector3 vector3) {
        return false;
    }

    public void setBlock(Vector3 vector3, BlockState blockState, int i) {
    }
}
