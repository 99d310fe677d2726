package app.render;

public class EquipmentSlotType {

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
    }

    public static class RangeSpec extends app.curve6.RangeSpec {
    }

    public interface Scorer3 extends app.curve6.Scorer3 {
    }

    public static class Intersection {
    }

    public static class Mirror {
    }

    public static class Mode {
    }

    public interface Processor {
    }

    public static class HeightGridSmoother {
    }
}
