package app.render4;

import app.aim.FeatureType2;
import app.curve.KeyframeCursor;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.Cursor2;
import app.sampling.ColumnFeature;
import app.search4.ComposedListener;
import app.text.layout.Vector3;
import app3.BlockSetter;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Random;
import java.util.Set;

public abstract class DiskFeatureConfig {
    public DiskFeatureConfig() {
    }

    public DiskFeatureConfig(int i, int i2, int i3, int i4) {
    }

    public boolean canPlace(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        return false;
    }

    public boolean checkPlacement(Random random, int dx, int startY, int dz, int curve, boolean random1) {
        return false;
    }

    public Object codecGroup(RecordCodecBuilder.Instance<ColumnFeature> instance) {
        return null;
    }

    public void doPlace(ComposedListener worldGenLevel, Random random, Cursor2 chunkGenerator, int seaY, KeyframeCursor curve, int startFrame, int endFrame, Set<Vector3> set, int currentFrame, BlockSetter blockSetter) {
    }

    public void generateColumns(RenderTask task, CurveFitter2 fitter) {
    }

    public FeatureType2<?> getFeature() {
        return null;
    }

    public int getHeight(Random random, int startY, Cursor2 curve) {
        return 0;
    }
}
