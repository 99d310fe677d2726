package render.scene.surface.curve;

import app.curve12.BlockCursor;
import app.search.sorted.BlockState;
import app.text.layout.Vector3;
import app5.Renderer;

public class Canvas implements Renderer {
    public boolean isInside(Vector3 vector3) { return false; }

    public boolean isInside(BlockCursor blockCursor) { return false; }

    public void setBlock(BlockCursor blockCursor, BlockState blockState, int value) {}
}
