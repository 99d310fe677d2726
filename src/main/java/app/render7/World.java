package app.render7;

import app.curve4.PageCollection;
import app.render5.Vec3;
import registry.Particles;
import text.layout.path.Pathfinder;

public class World extends app.curve22.Mob {
    /** The category the sounds this mob makes are played under. */
    public app.render2.Align3 soundCategory = app.render2.Align3.DEFAULT;
    /** The kinds this mob has had added, in the order they came. */
    public final java.util.List<app.search5.Holder<?>> factory = new java.util.ArrayList<>();

    public app.render2.Align3 getSoundCategory() {
        return this.soundCategory;
    }

    public java.util.List<app.search5.Holder<?>> factory() {
        return this.factory;
    }

    /** The level whose blocks the mob looks up. */
    public app2.Context blocks;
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

    /** The particles the mob gives off. */
    private final ParticleLog particles = new ParticleLog();

    public ParticleLog getParticles() {
        return this.particles;
    }

    /** The point the mob is at, that the height of what it looks up is measured against. */
    public Vec3 getPlayerY() {
        return this.getReach();
    }

    /** The kinds of particle spawned, in the order they came. */
    public static class ParticleLog {
        private final java.util.List<app.search5.Holder<?>> spawned = new java.util.ArrayList<>();

        public void spawn(app.search5.Holder<?> kind) {
            this.spawned.add(kind);
        }

        public java.util.List<app.search5.Holder<?>> getSpawned() {
            return this.spawned;
        }
    }

    public int getSpawnX() {
        return 0;
    }

    public app2.Context getWorld() {
        return super.getWorld();
    }
}
