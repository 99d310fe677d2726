package app.render;

import dsp.CacheHandle;

/**
 * The plain handling of an item taken out of a block: what a handle does unless it says otherwise.
 */
public class SmoothPathNavigation implements CacheHandle {
}
