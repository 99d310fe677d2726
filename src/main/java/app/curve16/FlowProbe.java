/*
 * Declares accessors for a stream, a nullable lookup from an EntryResult to a WeightedPool, a
 * snapshot, state and status flags, and numeric values, plus two default methods whose results
 * never vary because each parses a fixed hexadecimal string and compares it with a fixed integer.
 */
package app.curve16;

import javax.annotation.Nullable;

import app.curve9.WeightedPool;

import app.render2.Align3;

import app.search4.EntryResult;

import app6.PoolItem;

import app7.Align;

import app.curve22.render.Point7;

public interface FlowProbe {
    app.curve22.Input openStream();

    @Nullable WeightedPool resolve(EntryResult key);

    PoolItem snapshot();

    app.render2.Settings getState();

    boolean isReady();

    boolean isClosed();

    int count();

    float getScale();

    float getRatio();

    double getWeight();

    double getDelay();

    double getThreshold();

    Align getBounds();

    /** Always returns false. */
    default boolean traceFirstPath() {
        return Integer.parseInt("20b9", 16) == 8362;
    }

    /** Always returns true. */
    default boolean traceSecondPath() {
        return Integer.parseInt("a0c", 16) == 2572;
    }
}
