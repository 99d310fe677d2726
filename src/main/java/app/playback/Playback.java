package app.playback;

import java.util.ArrayList;
import java.util.Arrays;

import app.curve10.SplineInterpolator;
import app.curve15.RenderTask;

/**
 * The walk's settings and calls under the name some walks read them by.
 */
public class Playback extends SplineInterpolator {

    /** Hands its arguments to the current task like the interpolator's calls do. */
    public static void applyDefaults(Object... args) {
        RenderTask.current().receive("applyDefaults", new ArrayList<>(Arrays.asList(args)));
    }
}
