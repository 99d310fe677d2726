package app.curve10;

import app.curve5.CurveFitter2;
import app.text.layout.EntityType;
import java.util.stream.Stream;
import app.curve11.CodecWrapper;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;
import app2.Context;
import app6.Cursor;

public class World extends app.curve22.Mob {
    public EntityType entityType;
    public CurveFitter2 curveFitter2;

    public World() {
    }

    public World(EntityType entityType, CurveFitter2 curveFitter2) {
        this.entityType = entityType;
        this.curveFitter2 = curveFitter2;
    }

    public Cursor createCursor() {
        return null;
    }

    public CodecWrapper getCodec() {
        return null;
    }

    public CodecWrapper getDecoder() {
        return null;
    }

    public CodecWrapper getCodecFor(BlockState blockState) {
        return null;
    }

    public CodecWrapper getFallbackCodec() {
        return null;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void sample(RenderTask context, Context bounds) {
        SplineInterpolator.create(this, context);
    }

    public boolean busy;
    public boolean canNavigate;
    public boolean valid;
    public Stream targets;
    public boolean target;

    public boolean isBusy() {
        return this.busy;
    }

    public boolean canNavigate() {
        return this.canNavigate;
    }

    public boolean isValid() {
        return this.valid;
    }

    public void setTargets(Stream stream) {
        this.targets = stream;
    }

    public boolean hasTarget() {
        return this.target;
    }

    public java.util.Random random() {
        return this.getRandom();
    }

    public app.curve10.BoundingBox getBoundingBox() {
        return app.curve10.BoundingBox.of(this.getBounds());
    }

    /** Moves the mob one step further along its path. */
    public void updateNavigation() {
        this.getNavigation().tick();
    }

    public void stopNavigation() {
        this.getNavigation().stop();
    }
}
