/*
 * Keeps a map from GLFW monitor handles to Reader2 objects built by the ValueResolver. The map is
 * filled from glfwGetMonitors at construction and kept current by a GLFW monitor callback that
 * adds an entry on connect and removes it on disconnect. Monitors can be looked up by handle, or
 * by window: a fullscreen window's own monitor comes first, otherwise the monitor with the largest
 * overlap. destroy unsets and frees that callback. interpolate walks Samples.values in runs and
 * passes each run to SplineInterpolator, driven by its static tolerance, mode and kind.
 */
package display;

import common.base.core.Profiler;
import common.base.core.state.Mode;
import common.base.core.state.Phase;
import common.base.core.math.MathUtil;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;

import javax.annotation.Nullable;

import org.lwjgl.PointerBuffer;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWMonitorCallback;
import org.lwjgl.glfw.GLFWMonitorCallbackI;

import app.curve5.CurveFitter2;

import app.curve6.ValueResolver;

import app.curve10.SplineInterpolator;

import app.render2.RenderSystem;

import app.text.layout.Reader2;
import app.curve15.RenderTask;

import app7.Result;

public class Provider2 {
    /**
     * Keyed by GLFW monitor handle and changed only by the constructor and onMonitorEvent; its
     * values are what the window lookup scans.
     */
    private final Long2ObjectMap<Reader2> monitors;
    private final ValueResolver monitorFactory;

    private static String[] tags;

    public Provider2(ValueResolver factory) {
        this.monitors = new Long2ObjectOpenHashMap<>();
        RenderSystem.register(RenderSystem::pollMonitors);
        this.monitorFactory = factory;
        GLFW.glfwSetMonitorCallback(this::onMonitorEvent);
        final PointerBuffer buffer = GLFW.glfwGetMonitors();
        // glfwGetMonitors can return null, in which case the map starts empty and window lookups
        // return null until a monitor connects.
        if (buffer != null) {
            for (int index = 0; index < buffer.limit(); index++) {
                final long handle = buffer.get(index);
                this.monitors.put(handle, factory.resolve(handle));
            }
        }
    }

    /**
     * A connect event re-resolves the handle and replaces any entry already stored for it; any
     * event other than connect or disconnect is ignored.
     */
    private void onMonitorEvent(final long monitor, final int event) {
        RenderSystem.register(RenderSystem::releaseMonitors);
        switch (event) {
            case GLFW.GLFW_CONNECTED:
                this.monitors.put(monitor, this.monitorFactory.resolve(monitor));
                break;
            case GLFW.GLFW_DISCONNECTED:
                this.monitors.remove(monitor);
                break;
            default:
                break;
        }
    }

    public @Nullable Reader2 getMonitor(final long monitor) {
        RenderSystem.register(RenderSystem::pollMonitors);
        return this.monitors.get(monitor);
    }

    /**
     * Returns the monitor the window is fullscreen on, or else the one that overlaps the window the most.
     */
    public @Nullable Reader2 getMonitor(final Result window) {
        final long windowMonitor = GLFW.glfwGetWindowMonitor(window.getWindow());
        // A nonzero handle means the window is fullscreen; the result then comes straight from the
        // map and is null if that handle was never added.
        if (windowMonitor != 0L) return this.getMonitor(windowMonitor);

        int windowLeft = window.getX();
        int windowRight = windowLeft + window.getWidth();

        int windowTop = window.getY();
        int windowBottom = windowTop + window.getHeight();

        // Starting below zero lets the first monitor win even with no overlap, so null is returned
        // only when the map is empty.
        int bestArea = -1;
        Reader2 best = null;

        for (final Reader2 monitor : this.monitors.values()) {
            final int monitorLeft = monitor.getX();
            final int monitorRight = monitorLeft + monitor.getSize().getWidth();

            final int monitorTop = monitor.getY();
            final int monitorBottom = monitorTop + monitor.getSize().getHeight();

            // Clamping each window edge into the monitor's bounds yields their intersection: a
            // window at x 100 and width 800 on a monitor from 0 to 1920 gives left 100 and right
            // 900, so the overlap width is 800.
            final int left = clamp(windowLeft, monitorLeft, monitorRight);
            final int right = clamp(windowRight, monitorLeft, monitorRight);

            final int top = clamp(windowTop, monitorTop, monitorBottom);
            final int bottom = clamp(windowBottom, monitorTop, monitorBottom);

            final int overlapWidth = Math.max(0, right - left);
            final int overlapHeight = Math.max(0, bottom - top);

            final int area = overlapWidth * overlapHeight;
            // Ties keep the monitor met first in the map's iteration order.
            if (area <= bestArea)
                continue;

            best = monitor;
            bestArea = area;
        }

        return best;
    }

    /**
     * Expects minimumValue not above maximumValue; for example, clamp(2000, 0, 1920) gives 1920
     * and clamp(-5, 0, 1920) gives 0.
     */
    public static int clamp(final int value,
                            final int minimumValue, final int maximumValue) {
        if (value < minimumValue) {
            return minimumValue;
        }
        if (value > maximumValue) {
            return maximumValue;
        }
        return value;
    }

    public void destroy() {
        RenderSystem.register(RenderSystem::releaseMonitors);
        // Clearing the callback hands back the previous one, which is freed here; it is null when
        // none was set.
        final GLFWMonitorCallback callback = GLFW.glfwSetMonitorCallback((GLFWMonitorCallbackI) null);
        if (callback != null) {
            callback.free();
        }
    }

    public void interpolate(RenderTask task, CurveFitter2 fitter) {
        // A zero tolerance hands the work to init and skips the sampling loop entirely.
        if (SplineInterpolator.tolerance == 0.0) {
            SplineInterpolator.init(this, task);
            return;
        }

        int start = 0;
        final int limit = RenderTask.getBufferLimit();
        // The first sample is the reference level for the whole walk.
        final double threshold = Samples.values[0];

        Profiler.mark();

        while (true) {
            double next = 0.0;
            int end;
            double value;

            if (SplineInterpolator.mode != Phase.NONE) {
                next = threshold - SplineInterpolator.tolerance * 0.001;
                end = start;
                // extend the run while the following samples stay below the threshold
                while (end < limit - 1 && Samples.values[end + 1] < threshold) {
                    end++;
                }
                value = threshold;
            } else {
                // Fixed steps cover tolerance samples, at least one: tolerance 4 from start 0
                // gives the run 0 to 3.
                end = Math.max(MathUtil.toInt(SplineInterpolator.tolerance), 1) + start - 1;
                value = Samples.values[start];
                if (end < limit) {
                    next = Samples.values[end];
                }
            }

            boolean advance = false;
            // A run ending past the buffer produces no output: with limit 10 and tolerance 4, the
            // runs 0–3 and 4–7 are created, the run from 8 would end at 11 and is skipped, and the
            // loop then returns.
            if (end < limit) {
                if (SplineInterpolator.kind != Mode.SURFACE) {
                    if (SplineInterpolator.kind != Mode.NEXT) {
                        value = 0.5 * (next + value);
                    } else {
                        value = next;
                    }
                }

                // In partial mode only runs whose first sample lies below the reference level get
                // a full curve; the others get a flat segment.
                advance = SplineInterpolator.mode == Phase.PARTIAL && Samples.values[start] < threshold;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.create(task, value, start, end);
                } else {
                    SplineInterpolator.createFlat(RenderTask.isEnabled(), value, 0.0);
                }
            }

            // fixed steps or a matched partial run move the start past the current run, any other
            // run moves it on by one sample
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                start = end + 1;
            } else {
                start++;
            }
            // The loop ends once start passes the last sample index.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
