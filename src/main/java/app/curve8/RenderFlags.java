/*
 * Groups three consecutive mode codes with constants inherited from BlockSizes.
 */
package app.curve8;

import app.cache.loader.BlockSizes;

public interface RenderFlags extends BlockSizes {
    int MODE_SHORT    = 0x00000200;
    int MODE_LONG    = 0x00000201;
    int MODE_REPEAT      = 0x00000202;
}
