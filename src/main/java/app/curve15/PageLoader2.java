/*
 * Sets up a transform pipeline that declares a fixed record layout, remaps the integer field of
 * records whose cached entry is the held node, and splits TableLookup.values into ranges reported
 * to SplineInterpolator. build registers nine typed fields, then adds the context's source and the
 * remapping step. partition walks the values from index 0 up to the task's buffer limit, choosing
 * each range and its value by SplineInterpolator's mode and kind.
 */
package app.curve15;

import engine.base.core.modes.Mode;
import engine.base.core.modes.Phase;
import engine.base.core.math.MathUtil;
import engine.base.core.Profiler;

import app.TypeDescriptor;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve6.PageCacheBase;

import app.curve10.SplineInterpolator;

import app.curve13.IntMapper;

import app.text.layout.PageStore;

import app.curve16.TransformPipeline;

public class PageLoader2 extends TransformPipeline {
    private static String[] tags;

    /**
     * Compared by identity (==) against the cache entry in build, not by equals.
     */
    public final TreeNode maxPages;
    public final IntMapper listener;
    public final PageStore context;

    public PageLoader2(
        final PageStore newContext,
        final TreeNode newPage,
        final IntMapper newMapper
    ) {
        super();

        this.context = newContext;

        this.maxPages = newPage;

        this.listener = newMapper;
    }

    @Override
    public void build(  ) {
        // Nine fields in this order: holderC, uuidType, holderC, three doubleType, two byteType,
        // then integerType.
        map5( TypeDescriptor.holderC );

        map5( TypeDescriptor.uuidType );

        map5( TypeDescriptor.holderC );

        map5( TypeDescriptor.doubleType );

        map5( TypeDescriptor.doubleType );

        map5( TypeDescriptor.doubleType );

        map5( TypeDescriptor.byteType );

        map5( TypeDescriptor.byteType );

        map5( TypeDescriptor.integerType );

        mapValues( context.getSource() );

        // Remaps the integer value when the cached entry for the first value is this node.
        mapValues( (writer) -> {
            // The mask evaluates to 0, so this reads holderC at index 0; the integer read and
            // write below also use index 0.
            int writerBits = writer.read( TypeDescriptor.holderC, 0xc49 & ~0xc4d );

            // The cache is looked up with the key derived from context and must be a
            // PageCacheBase, or the cast throws.
            if(((PageCacheBase)( writer.getCache() ).lookup( PageStore.keyOf( context ) )).getEntry( writerBits ) == maxPages ) {
                int pageNo = writer.read( TypeDescriptor.integerType, ~0x679 & 0x639 );

                int newPageNo = listener.mapIndex( pageNo );

                writer.write( TypeDescriptor.integerType, ~0x5729 & 0x5729, newPageNo );
            }
        });
    }

    @Override
    public void partition( final RenderTask task, final CurveFitter2 fitter ) {
        // A zero tolerance hands the whole task to SplineInterpolator.create and skips the loop.
        if( SplineInterpolator.tolerance == 0 ) {
            SplineInterpolator.create( this, task );
            return;
        }

        // Evaluates to 0, just as the index on the zoomLevel line does, so zoomLevel is the first
        // table value.
        int start = ~0x1f19 & 0x1309;

        int limit = RenderTask.getBufferLimit();

        double zoomLevel = TableLookup.values[ ~0x7ff & 0x7bb ];

        Profiler.start();

        while( true ) {
            double lo = 0;

            double hi;

            int end;

            if( SplineInterpolator.mode != Phase.INDEXED ) {
                // Skip the entries that lie below the first value.
                lo = zoomLevel - SplineInterpolator.tolerance * 0.001;
                end = start;
                // With values [5, 1, 2, 7] and start 0, end stops at 2 because 7 is not below 5.
                while( end < limit - 1 && TableLookup.values[ end + 1 ] < zoomLevel ) {
                    end++;
                }
                hi = zoomLevel;
            } else {
                // The tolerance is taken as an index offset.
                end = Math.max( MathUtil.toIndex( SplineInterpolator.tolerance ), 1 ) + start - 1;
                hi = TableLookup.values[ start ];
                if( end < limit ) {
                    lo = TableLookup.values[ end ];
                }
            }

            boolean advance = false;

            if( end < limit ) {
                // PREVIOUS keeps hi, NEXT takes lo, and any other kind uses their midpoint.
                if( SplineInterpolator.kind != Mode.PREVIOUS ) {
                    if( SplineInterpolator.kind != Mode.NEXT ) {
                        hi = 0.5 * ( lo + hi );
                    } else {
                        hi = lo;
                    }
                }

                // Only BOUNDED mode can advance, and only while the start value is below
                // zoomLevel.
                advance = SplineInterpolator.mode == Phase.BOUNDED && TableLookup.values[ start ] < zoomLevel;

                if( SplineInterpolator.mode == Phase.INDEXED || advance ) {
                    SplineInterpolator.report( task, hi, start, end );
                } else {
                    SplineInterpolator.report( RenderTask.isEnabled(), hi, 0.0 );
                }
            }

            // Without an advance, start moves on by one entry.
            if( SplineInterpolator.mode == Phase.INDEXED || advance ) {
                start = end + 1;
            } else {
                start++;
            }

            // This is the loop's only exit, taken once start passes the last index below limit.
            if( start > limit - 1 ) {
                return;
            }
        }
    }

}
