package render;

import world.World4;

public class RenderContext {
    public World4 currentTarget;

    public World4 currentTarget() {
        return this.currentTarget;
    }
}
