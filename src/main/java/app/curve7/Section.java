package app.curve7;

import java.util.List;
import java.util.Random;
import java.util.Set;

import app.aim.FeatureType;
import app.curve.KeyframeCursor;
import app.curve5.CurveFitter2;
import app.render2.Cursor2;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app3.BlockSetter;
import app4.Partition.RenderTask;

/**
 * Small types that belong together with sections: listeners, providers and the trunk placer
 * base.
 */
public class Section {
    /** The player whose slots these are. */
    public app.cache.loader.Entity owner;

    /** How many cells a cache keeps beyond its radius on each side. */
    public static int bias() {
        return 1;
    }

    /** Told about each item found, and when the search is over. */
    public interface ProgressListener<T> {
        void onStart();

        void onItem(T item);

        void onFinish();

        List<T> findAll(String query);
    }

    /** Gives a value each time it is asked. */
    public interface Provider<R> {
        R get();
    }

    public static class Animator {
        // The value, held within min and max.
        public static float clamp(float value, float min, float max) {
            return value < min ? min : (value > max ? max : value);
        }
    }

    /**
     * Base of the trunk shapes: a trunk is baseHeight high plus up to heightRandA and up to
     * heightRandB more blocks.
     */
    public abstract static class TrunkPlacer extends app.curve7.TrunkPlacer {
        public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
            super(baseHeight, heightRandA, heightRandB);
        }

        public abstract void drawTrunkPath(RenderTask task, CurveFitter2 fitter);
    }

    /** A rotation by the angle about the axis, as a quaternion; the angle is in degrees when degrees is set, else in radians. */
    public static class Vertex extends app.curve7.Vertex {
        public Vertex(app.curve13.Axis axis, float angle, boolean degrees) {
            super(degrees ? axis.rotation(angle) : axis.angle(angle));
        }
    }

    // Types that their users only pass around.
    public static class Visitor {
    }

    public static class TypeDispatcher {
    }

    public static class Range {
    }

    public static class LineLayout {
    }

    public static class Record {
    }

    public static class IntPair {
    }

    public static class ConfigPacket {
    }

    /** A long-indexed array of floats: the sample buffer under the name sections give it. */
    public static class Buffer extends app.curve13.Buffer2 {
        public Buffer(long length, boolean zeroed) {
            super(length, zeroed);
        }
    }
}
