package interpolation;

import app.curve.TrackFilter;
import app.curve14.PathFollowGoal;
import app.curve15.RenderTask;
import app.curve16.BitPacker;
import app.curve2.SequencerTask;
import app.curve8.VectorArgumentType;
import app.layout.GridPanel;
import app.render5.PathBuilder;
import app4.Partition;
import content.text.Path6;

public class Interpolator {
    public static boolean blendMode;

    public static boolean filter;

    public static boolean mode;

    public static boolean offset;

    public static boolean phase;

    public static boolean step;

    public static void attach(GridPanel gridPanel, Path6 path6) {
    }

    public static void emit(TrackFilter trackFilter, RenderTask renderTask) {
    }

    public static void emit(RenderTask renderTask, double d, int i, int i2) {
    }

    public static void emit(SequencerTask sequencerTask, RenderTask renderTask) {
    }

    public static void emit(VectorArgumentType vectorArgumentType, stream.path.Path6 path6) {
    }

    public static void emit(PathBuilder pathBuilder, RenderTask renderTask) {
    }

    public static void emit(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void emit(stream.path.Path6 path6, double d, int i, int i2) {
    }

    public static void emitLevel(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void emitPoint(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void emitRange(RenderTask renderTask, double d, int i, int i2) {
    }

    public static void emitValue(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void fill(Path6 path6, double d, int i, int i2) {
    }

    public static void fillAt(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void prepare(PathFollowGoal pathFollowGoal, RenderTask renderTask) {
    }

    public static void report(RenderTask renderTask, double d, int i, int i2) {
    }

    public static void reportCurrent(Partition.RenderTask renderTask, double d, double d2) {
    }

    public static void setup(BitPacker bitPacker, RenderTask renderTask) {
    }
}
