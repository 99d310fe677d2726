// Stand-in for the maker's game bridge library (not available from a package registry).
package com.mojang.bridge.game;

/**
 * Timing samples: least, most and average time, and how many were taken.
 */
public interface PerformanceMetrics {
    int getMinTime();

    int getMaxTime();

    int getAverageTime();

    int getSampleCount();
}
