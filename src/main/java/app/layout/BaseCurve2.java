package app.layout;

import app.render7.World;

/** The cache policy base under the name the effect renderers extend it by. */
public abstract class BaseCurve2 extends AbstractCachePolicy {
    /** The same world, under the name the effect renderers read it by. */
    public final World entity;

    public BaseCurve2(World world) {
        super(world);
        this.entity = world;
    }
}
