/*
 * Constants starting at 256, each one above the previous. Implementers also inherit everything
 * from BlockSizes.
 */
package app.search;

import app.cache.loader.BlockSizes;

public interface LayoutFlags extends BlockSizes {

    public static final int KEY_DOWN            = 256;

    /**
     * Each value is derived from the one before, so KEY_UP is 257 and SYS_KEY_UP ends at 261.
     */
    public static final int KEY_UP              = KEY_DOWN + 1;

    public static final int CHAR_TYPED  = KEY_UP + 1;

    public static final int DEAD_CHAR = CHAR_TYPED + 1;

    public static final int SYS_KEY_DOWN = DEAD_CHAR + 1;

    public static final int SYS_KEY_UP = SYS_KEY_DOWN + 1;

    public static final int LAST_FLAG = 511;


}
