package app.render4;

import app.curve11.CodecWrapper;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;
import app.render2.Settings;
import engine.curve15.SoundEvent;

public abstract class BaseView {
    public Object enabled;

    public Object fraction;

    public float mode;

    public Object ready;

    public Object visible;

    /** Where the view is drawn from, and its state, 0 at the start. */
    protected app7.Align anchor;

    protected int state;

    /** The position the view is placed at. */
    protected float offsetX;

    protected float offsetY;

    protected float offsetZ;

    /** How strongly and how fast the view plays. */
    protected float alpha;

    protected float speed;

    /** Whether the view starts over when it ends, and after how many ticks. */
    protected boolean active;

    protected int offset;

    /** How far the view has come, from 0 to 1. */
    protected float progress;

    /** Whether the view is placed relative to the listener. */
    protected boolean reversed;

    public BaseView() {
    }

    public BaseView(CodecWrapper codecWrapper, Settings settings) {
    }

    public BaseView(SoundEvent soundEvent, Settings settings) {
    }

    public BaseView(app.curve15.SoundEvent soundEvent, Settings settings) {
    }

    public void finish() {
    }

    public void finishStep() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void playAt(RenderTask task, CurveFitter2 fitter) {
    }

    public void remove() {
    }

    public void render(RenderTask task, CurveFitter2 fitter) {
    }

    public void reset() {
    }

    public void update() {
    }
}
