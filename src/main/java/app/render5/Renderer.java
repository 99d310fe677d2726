package app.render5;

import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app3.ItemSource;

public class Renderer {
    public static void draw(ItemSource itemSource, double d, double d2, double d3, double d4, double d5, double d6) {
    }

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
