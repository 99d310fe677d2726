package render;

import app.text.layout.Vector3;
import world.World4;

public class RenderContext {
    public World4 currentTarget;

    public World4 currentTarget() {
        return this.currentTarget;
    }

    /** Where the current effect takes place. */
    public Vector3 currentPosition;

    public Vector3 currentPosition() {
        return this.currentPosition;
    }
}
