/*
 * Declares a sampler with a settable start–end range and a width and height, which scores or
 * accepts SearchRange spans and tests positions against a RegionSplitter.
 */
package app.curve9;

import app.curve.SearchRange;

public interface Sampler {
    int getStart();

    int getEnd();

    void setRange(int start, int end);

    boolean accepts(SearchRange range, int start, int end);

    float weight(SearchRange range, int start, int end);

    int getWidth();

    int getHeight();

    boolean isBlocked(RegionSplitter splitter, int x, int y);
}
