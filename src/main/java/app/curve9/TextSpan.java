package app.curve9;

import app.curve8.Vector2;
import app.text.layout.Vector3;

/**
 * Where to walk to, how fast, and how close counts as arrived.
 */
public class TextSpan {
    private final Object target;
    private final float speed;
    private final int range;

    public TextSpan(Object target, float speed, int range) {
        this.target = target;
        this.speed = speed;
        this.range = range;
    }

    // A bare position becomes a fixed target.
    public TextSpan(Vector3 pos, float speed, int range) {
        this(new Vector2(pos), speed, range);
    }
}
