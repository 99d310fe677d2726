/*
 * Holds the playback settings of one sound event and exposes them through the FlowProbe getters,
 * several of which return a field under a different name. resolve has to run before getScale or
 * getRatio, because both multiply by values of the pool item that resolve stores in sound. playAt
 * walks TableLookup.values from index 0 in ranges and passes each range, or a single value, to
 * SplineInterpolator, steered by that class's static scale, mode and kind.
 */
package app.text.layout;

import lib.base.TreeFeature.types.Mode;
import lib.base.TreeFeature.types.Phase;
import lib.base.TreeFeature.math.MathUtil;
import lib.base.TreeFeature.Profiler;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve9.WeightedPool;

import app.curve10.SplineInterpolator;

import app.curve11.CodecWrapper;

import app.render2.Settings;

import app.curve15.RenderTask;

import app.search4.EntryResult;

import app.curve16.FlowProbe;

import app6.PoolItem;

import app7.Align;

import app.curve22.Input;

public abstract class SoundInstance implements FlowProbe
{
    public final Input event;
    public PoolItem sound;
    public final Settings position;
    public float volume;
    public float pitch;
    public double minDistance;
    public double maxDistance;
    public double rolloff;
    public boolean looping;
    public int priority;
    public Align attenuation;
    public boolean relative;
    public boolean stopped;

    /**
     * Unwraps the codec wrapper with getValue and hands the result to the Input constructor.
     */
    public SoundInstance(final CodecWrapper event, final Settings position) {
        this(event.getValue(), position);
    }

    /**
     * Volume and pitch start at 1.0 and attenuation at Align.DEFAULT; distances, rolloff, priority
     * and flags keep Java's zero or false, and sound stays null until resolve runs.
     */
    public SoundInstance(final Input event, final Settings position) {
        this.volume = 1.0f;
        this.pitch = 1.0f;
        this.attenuation = Align.DEFAULT;
        this.event = event;
        this.position = position;
    }

    @Override
    public Input openStream() {
        return this.event;
    }

    @Override
    public WeightedPool resolve(final EntryResult registry) {
        // A null pool from the registry stores EntryResult.MISSING in sound, so the getters below
        // still have an item, but the null pool is still returned to the caller.
        final WeightedPool pool = registry.lookup(this.event);
        if (pool != null) {
            this.sound = pool.pick();
        }
        else {
            this.sound = EntryResult.MISSING;
        }
        return pool;
    }

    @Override
    public PoolItem snapshot() {
        return this.sound;
    }

    @Override
    public Settings getState() {
        return this.position;
    }

    @Override
    public boolean isReady() {
        return this.looping;
    }

    @Override
    public int count() {
        return this.priority;
    }

    @Override
    public float getScale() {
        // Instance volume times the picked item's volume, e.g. 0.5 × 0.8 gives 0.4; a
        // NullPointerException follows if resolve has not set sound.
        return this.volume * this.sound.getVolume();
    }

    @Override
    public float getRatio() {
        // Combines pitch the same way, e.g. 2.0 × 0.5 gives 1.0.
        return this.pitch * this.sound.getPitch();
    }

    @Override
    public double getWeight() {
        return this.minDistance;
    }

    @Override
    public double getDelay() {
        return this.maxDistance;
    }

    @Override
    public double getThreshold() {
        return this.rolloff;
    }

    @Override
    public Align getBounds() {
        return this.attenuation;
    }

    @Override
    public boolean isClosed() {
        return this.stopped;
    }

    @Override
    public String toString() {
        return "SoundInstance[" + this.event + "]";
    }

    /** The same walk over a box given as bounds. */
    public void playAt(final RenderTask renderer, final curve5.Bounds2 bounds) {
        // Delegates at once to SplineInterpolator.create with this instance and the renderer.
        SplineInterpolator.create(this, renderer);
    }

    public void playAt(final RenderTask task, final CurveFitter2 fitter) {
        // A zero scale skips the table walk and takes the same create path as the bounds overload.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int lo = 0;
        final int limit = RenderTask.getBufferLimit();
        // The key is the first table value; each pass compares entries against it.
        final double key = TableLookup.values[0];
        Profiler.start();
        while (true) {
            double second = 0.0;
            double first;
            int index;
            if (SplineInterpolator.mode != Phase.NONE) {
                // Second lies scale thousandths below the key, e.g. scale 250 gives key minus
                // 0.25.
                second = key - SplineInterpolator.scale * 0.001;
                index = lo;
                // Advances while the next table value is still below the key, so index stops at
                // the last entry before the key, or at limit - 1.
                while (index < limit - 1 && TableLookup.values[index + 1] < key) {
                    ++index;
                }
                first = key;
            }
            else {
                // In NONE mode a range spans max(toInt(scale), 1) entries from lo, e.g. scale 3
                // with lo 4 gives index 6.
                index = Math.max(MathUtil.toInt(SplineInterpolator.scale), 1) + lo - 1;
                first = TableLookup.values[lo];
                if (index < limit) {
                    second = TableLookup.values[index];
                }
            }
            // in partial mode a range is only emitted and skipped while its first value is below the key
            boolean partial = false;
            if (index < limit) {
                // LOWER keeps first, UPPER takes second, and any other kind takes the midpoint,
                // e.g. 2 and 4 give 3.
                if (SplineInterpolator.kind != Mode.LOWER) {
                    if (SplineInterpolator.kind == Mode.UPPER) {
                        first = second;
                    }
                    else {
                        first = 0.5 * (second + first);
                    }
                }
                partial = SplineInterpolator.mode == Phase.PARTIAL && TableLookup.values[lo] < key;
                // A range is reported with its bounds lo and index; otherwise only the single
                // derived value goes, with 0.0, to the current task.
                if (SplineInterpolator.mode == Phase.NONE || partial) {
                    SplineInterpolator.report(task, first, lo, index);
                }
                else {
                    SplineInterpolator.reportValue(RenderTask.current(), first, 0.0);
                }
            }
            // otherwise lo moves on by one entry
            final int next = (SplineInterpolator.mode == Phase.NONE || partial) ? index + 1 : lo + 1;
            lo = next;
            if (next > limit - 1) {
                return;
            }
        }
    }
}
