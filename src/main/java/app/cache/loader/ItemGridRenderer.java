package app.cache.loader;

import java.util.Iterator;

import app.curve13.SizedBounds;

import app.render6.MathUtil;
import app.curve21.ItemSource;

/**
 * An item grid renderer renders an array of items as a grid of columns and rows.
 */
public interface ItemGridRenderer<T>
{

    default void layoutItems( int width, int height, int limit, ItemSource<?> itemSource, Iterator<T> items, int baseIndex )
    {
        int actualWidth = width;
        int actualHeight = height;
        // Sized sources override the requested grid size; otherwise the source is assumed to fill
        // the whole grid.
        if ( itemSource instanceof SizedBounds )
        {
            final SizedBounds bounds = ( SizedBounds ) itemSource;
            actualWidth = bounds.getWidth();
            actualHeight = bounds.getHeight();
        }

        int currentItem = 0;
        int y = 0;

        while ( y < height )
        {
            // Index limit is skipped, so no item is ever rendered at that index.
            if ( currentItem == limit )
            {
                currentItem++;
            }

            // Sources less than half as tall as the grid are centered vertically.
            final boolean centerVertically = actualHeight < height / 2.0F;
            final int topOffset = MathUtil.round( height / 2.0F - actualHeight / 2.0F );
            // Rows above the centered block render nothing but still consume a full row of
            // indices.
            if ( centerVertically && topOffset > y )
            {
                currentItem += width;
                y++;
                continue;
            }

            for ( int x = 0; x < width; x++ )
            {
                // Stops as soon as items run out, even mid-row.
                if ( !items.hasNext() )
                {
                    return;
                }

                // Sources less than half as wide as the grid are centered horizontally.
                final boolean centerHorizontally = actualWidth < width / 2.0F;
                final int leftOffset = MathUtil.round( width / 2.0F - actualWidth / 2.0F );
                int rowEnd = actualWidth;
                // Without centering, columns at or past the source width fall outside the row.
                boolean inside = x < actualWidth;
                if ( centerHorizontally )
                {
                    rowEnd = leftOffset + actualWidth;
                    inside = leftOffset <= x && x < leftOffset + actualWidth;
                }

                if ( inside )
                {
                    renderItem( items, currentItem, baseIndex, y, x );
                }
                else if ( x == rowEnd )
                {
                    // Skip the indices of the rest of the row.
                    currentItem += width - x;
                    break;
                }
                currentItem++;
            }

            y++;
        }
    }

    void renderItem( Iterator<T> items, int currentItem, int baseIndex, int y, int x );

}
