package physics;

import app.curve17.Sampler;
import app3.RenderContext2;

public enum Direction {
    DOWN;

    public static Sampler getSampler(RenderContext2 renderContext2) {
        return null;
    }
}
