package app.curve7;

import app3.BlockSetter;
import app.search4.ComposedListener;
import app.render2.Cursor2;
import app.curve5.CurveFitter2;
import app.aim.FeatureType;
import app.curve.KeyframeCursor;
import app.curve5.CarverBase;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.Random;
import app.curve15.RenderTask;
import java.util.Set;
import app.text.layout.Vector3;

/**
 * Base of the trunk shapes: a trunk is baseHeight high plus up to heightRandA and up to
 * heightRandB more blocks.
 */
public abstract class TrunkPlacer {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public TrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    /** The three heights every trunk shape reads and writes, in the order of the constructor. */
    protected static <P extends TrunkPlacer> RecordCodecBuilder.P3<P, Integer, Integer, Integer> buildCodec(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(Codec.INT.fieldOf("base_height").forGetter(placer -> placer.baseHeight),
                Codec.INT.fieldOf("height_rand_a").forGetter(placer -> placer.heightRandA),
                Codec.INT.fieldOf("height_rand_b").forGetter(placer -> placer.heightRandB));
    }

    /** Another name for buildCodec. */
    protected static <P extends TrunkPlacer> RecordCodecBuilder.P3<P, Integer, Integer, Integer> baseCodecFields(RecordCodecBuilder.Instance<P> instance) {
        return buildCodec(instance);
    }

    /** Lays dirt at the position under the trunk, unless dirt is there already. */
    protected static void placeLogIfFree(ComposedListener level, Vector3 pos) {
        if (!level.filter(pos, state -> state == CarverBase.DIRT)) {
            level.setBlock(pos, CarverBase.DIRT, 19);
        }
    }

    /**
     * Takes the position into the trunk when it is free (air): keeps a copy of it among the trunk's
     * positions and grows the box over it. Returns whether it was taken.
     */
    protected static boolean growTrunk(ComposedListener level, Random random, Vector3 pos, Set<Vector3> positions, BlockSetter box, Cursor2 config) {
        if (!level.filter(pos, state -> state == null || state.isAir())) {
            return false;
        }
        positions.add(new Vector3(pos.getX(), pos.getY(), pos.getZ()));
        box.grow(pos);
        return true;
    }

    /** Sets the state at the position, as placeLogIfFree does, and grows the box over it. */
    protected static void placeBlock(ComposedListener level, Vector3 pos, app.search.sorted.BlockState state, BlockSetter box) {
        level.setBlock(pos, state, 19);
        box.grow(pos);
    }

    /** Another name for growTrunk. */
    protected static boolean placeTrunkSegment(ComposedListener level, Random random, Vector3 pos, Set<Vector3> positions, BlockSetter box, Cursor2 config) {
        return growTrunk(level, random, pos, positions, box, config);
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void drawTrunkPath(RenderTask renderTask, CurveFitter2 curveFitter2) {
        app.curve10.SplineInterpolator.create(this, renderTask);
    }

    public abstract List<KeyframeCursor> generate(ComposedListener composedListener, Random random, int value, Vector3 vector3, Set<Vector3> set, BlockSetter blockSetter, Cursor2 cursor2);

    public abstract FeatureType<?> getType();
}
