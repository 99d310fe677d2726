package app.curve6;

import app6.Cursor;
import app6.animation.curve.Entity;
import app.render2.World;

public interface Scorer3 {
    float score(Cursor cursor, World world, Entity entity);
}
