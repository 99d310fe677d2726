package app.text.layout;

import app.render2.World;
import app6.Cursor;

/** A particle showing a bit of the item the cursor holds; it falls under full gravity. */
public class SpriteParticle extends app.search4.Particle {
    public final Cursor cursor;

    public SpriteParticle(World world, double x, double y, double z, Cursor cursor) {
        super(world, x, y, z);
        this.cursor = cursor;
        this.gravity = 1.0F;
        this.scale /= 2.0F;
    }
}
