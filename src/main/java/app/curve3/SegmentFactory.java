/*
 * Builds a BasePanel from three int coordinates x, y and z.
 */
package app.curve3;

import app.cache.loader.BasePanel;

public interface SegmentFactory {
    BasePanel create(int x, int y, int z);
}
