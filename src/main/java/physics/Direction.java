package physics;

import app.curve17.Sampler;
import app3.RenderContext2;

public enum Direction {
    DOWN;

    /** The centre of the block the context stands at. */
    public static Sampler getSampler(RenderContext2 renderContext2) {
        app.text.layout.Vector3 pos = renderContext2.getPosition();
        return new app.cache.loader.Vector3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5);
    }
}
