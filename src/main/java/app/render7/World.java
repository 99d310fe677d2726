package app.render7;

import app.curve4.PageCollection;
import app.render5.Vec3;
import registry.Particles;
import text.layout.path.Pathfinder;

public class World extends app.curve22.Mob {
    public Object blocks;
    /** The level the effects are shown in. */
    public app2.Context scene;
    public boolean disabled;
    public boolean hidden;
    private int opacity = 1;

    public java.util.Random random() {
        return this.getRandom();
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getOpacity() {
        return this.opacity;
    }

    public Pathfinder createPath(int i, int i2, PageCollection pageCollection) {
        return null;
    }

    public Object getHandle() {
        return null;
    }

    public int getHeight(double d, double d2, double d3) {
        return 0;
    }

    public Vec3 getLook(float f) {
        return null;
    }

    public Particles getParticles() {
        return null;
    }

    public Object getPlayerY() {
        return null;
    }

    public int getSpawnX() {
        return 0;
    }

    public Object getWorld() {
        return null;
    }
}
