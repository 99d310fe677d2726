package vertex;

import java.util.HashMap;
import java.util.Map;

import app.render3.Result;
import bitmap.Bitmap;

/** The pictures drawn for each kind of item, and the one drawn on the back of every picture. */
public class VertexBuilder {
    public final Map<Result, Bitmap> sprites = new HashMap<>();
    public Bitmap defaultSprite;

    public Bitmap getSprite(Result result) {
        return this.sprites.get(result);
    }

    public Bitmap getDefaultSprite() {
        return this.defaultSprite;
    }
}
