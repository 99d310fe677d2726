package app.curve6;

import java.util.EnumSet;

import app.curve15.RenderTask;
import app.curve5.Bounds2;
import app.curve5.CurveFitter2;

public abstract class AbstractFlagSet {
    private EnumSet<?> flags;

    public abstract boolean checkReady();

    public boolean isReady() {
        return this.checkReady();
    }

    public boolean isDefault() {
        return true;
    }

    /** Called once when the goal begins to run; goals that set something up override it. */
    /** Runs when the goal stops; does nothing by default. */
    public void stop() {
    }

    public void start() {
    }

    public void update() {
    }

    public void reset5() {
    }

    public void dispose() {
    }

    public void interpolate2(RenderTask task, CurveFitter2 fitter) {
    }

    public void interpolate2(RenderTask task, Bounds2 bounds) {
    }

    public void interpolate2(app4.Partition.RenderTask task, CurveFitter2 fitter) {
        // The base walk hands the whole table to the task at once.
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void setFlags(EnumSet<?> flags) {
        this.flags = flags;
    }

    public EnumSet<?> getFlags() {
        return this.flags;
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void moveAlong(app.curve15.RenderTask task, app.curve5.CurveFitter2 fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    /** Further hooks some goals fill in under their own names; the base does nothing in them. */
    public void reset() {
    }

    public void reset9() {
    }

    public void tick() {
    }

    /**
     * Walks the shared table for the given task; this walks it whole, handing itself to
     * {@code SplineInterpolator.create}. Subclasses cut it into segments.
     */
    public void interpolate(RenderTask task, fitting.CurveFitter fitter) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate(RenderTask task, bounds.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate(RenderTask task, geometry.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate(RenderTask task, Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate2(RenderTask task, shapes.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate2(RenderTask task, geometry.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate2(RenderTask task, curve.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }

    public void interpolate2(app4.Partition.RenderTask task, geometry.Bounds2 bounds) {
        app.curve10.SplineInterpolator.create(this, task);
    }
}
