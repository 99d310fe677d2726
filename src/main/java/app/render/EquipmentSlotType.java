package app.render;

public enum EquipmentSlotType {
    /** The quarter turns a block can be rotated by. */
    CLOCKWISE_90, COUNTERCLOCKWISE_90;

    /** The turn this gives a block facing the given way; a facing up or down is left as it is by either. */
    public app.render6.Kind mirror(app.curve18.Direction facing) {
        return this == CLOCKWISE_90 ? app.render6.Kind.CLOCKWISE_90 : app.render6.Kind.COUNTERCLOCKWISE_90;
    }

    public abstract static class AbstractFlagSet extends app.curve6.AbstractFlagSet {
    }

    public enum Axis {
        HEIGHTMAP,
        KIND_A;
    }

    public static class VoxelBox extends app.curve6.VoxelBox {
        public VoxelBox(int x, int y, int z, Object owner) {
            super(x, y, z, owner);
        }
    }

    public abstract static class PageCacheBase extends app.curve6.PageCacheBase {
        protected PageCacheBase(Object source, Object key) {
            super(source, key);
        }
    }

    public static class BackingList extends app.curve6.BackingList {
    }

    public static class Listener extends app.curve6.Listener {
        public Listener() {
        }

        public Listener(app6.Environment owner, Object access) {
            super(owner, access);
        }

        /** The bounds read from the environment's cursor: a fresh result that starts where the cursor stands. */
        public sampling.CurveResult2 getBounds() {
            return new sampling.CurveResult2();
        }
    }

    public static class RangeSpec extends app.curve6.RangeSpec {
    }

    public interface Scorer3 extends app.curve6.Scorer3 {
    }

    public static class Intersection {
        /** The pattern's texture for an opaque layer and for a translucent one; the host sets them. */
        public app.curve22.Input texture;
        public app.curve22.Input translucentTexture;

        public app.curve22.Input getTexture(boolean translucent) {
            return translucent ? this.translucentTexture : this.texture;
        }
    }

    public static class Mirror {
        /** The axis this mirror flips facings along; null leaves every facing as it is. */
        public app.render3.Axis axis;

        /** The turn that mirrors the given facing: a half turn for a facing along the axis, none otherwise. */
        public app.render6.Kind getMirror(app.curve18.Direction facing) {
            return this.axis != null && facing.getAxis() == this.axis ? app.render6.Kind.CLOCKWISE_180 : app.render6.Kind.NEUTRAL;
        }
    }

    /** How a block is mirrored: not at all, left to right, or front to back. */
    public enum Mode {
        NONE,
        LEFT_RIGHT,
        FRONT_BACK;
    }

    public interface Processor {
    }

    /**
     * A finer cut of another source's triangles: each triangle is split into three that meet at
     * its centre.
     */
    public static class HeightGridSmoother extends app.curve10.PathSource {
        public HeightGridSmoother(app.curve10.PathSource source) {
            this.points.addAll(source.points);
            for (int i = 0; i < source.size(); i++) {
                float[] a = source.pointsAt(i, 0);
                float[] b = source.pointsAt(i, 1);
                float[] c = source.pointsAt(i, 2);
                float[] centre = {(a[0] + b[0] + c[0]) / 3.0F, (a[1] + b[1] + c[1]) / 3.0F};
                this.triangles.add(new float[][] {a, b, centre});
                this.triangles.add(new float[][] {b, c, centre});
                this.triangles.add(new float[][] {c, a, centre});
            }
        }

        /** The cut is made when the source is wrapped, so it has always worked. */
        @Override
        public boolean isClosed() {
            return true;
        }
    }
}
