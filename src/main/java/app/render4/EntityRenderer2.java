/*
 * Draws a Level entity as a block box and then hands off to the living-renderer base. The box is
 * briefly enlarged while the entity's time count is under ten, and a flag passed to the box drawer
 * toggles every five ticks. renderLeash walks TableLookup.values in runs and reports each value
 * through SplineInterpolator. Its behaviour is driven by that class's static tolerance, phase and
 * mode fields.
 */
package app.render4;

import lib.base.core.Profiler;
import lib.base.core.options.Mode;
import lib.base.core.options.Phase;
import lib.base.core.math.MathUtil;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.curve10.SplineInterpolator;
import app.curve10.Level;

import app.render2.ApiClient;

import app.curve13.Axis;

import app4.Partition.RenderTask;

import app.curve17.RenderConfig;

import app.sampling.LivingRenderer;

import app6.Flag;
import app.curve20.ResultSource;

import app7.BlockOutlineRenderer;
import app7.PathBuilder;

import app.curve22.Input;

public class EntityRenderer2 extends LivingRenderer<Level> {

    public EntityRenderer2( RenderConfig renderConfig ) {

        super( renderConfig );

        shadowOpacity = 0.5f;
    }

    @Override
    public void renderEntity( Level entity, float entityYaw, float partialTicks, PathBuilder matStack, ResultSource buffer, int packedLight ) {

        // Pairs with popToStash below, so the box transforms are undone before super.renderEntity
        // uses the same stack.
        matStack.pushCopy();

        matStack.translate( 0, 0.5, 0 );

        {

            // Age is time minus partialTicks plus one; for example, time 3 and partialTicks 0.5
            // give age 3.5, fade 0.65 and scaler 1 + 0.65⁴·0.3 ≈ 1.054.
            if ( ( (float) entity.getTime() - partialTicks + 1.0f ) < 10.0f ) {

                var fade = app.render6.MathUtil.clamp( 1.0f - ( ( (float) entity.getTime() - partialTicks + 1.0f ) / 10.0f ), 0.0f, 1.0f );

                var scaler = 1.0f + ( fade * fade ) * ( fade * fade ) * 0.3f;

                matStack.scale( scaler, scaler, scaler );
            }
        }

        // The two rotations wrap the translation, so the half-block offset is applied in the
        // rotated frame.
        matStack.applyTransform( Axis.ROTATION.rotationDegrees( -90 ) );

        matStack.translate( -0.5, -0.5, 0.5 );

        matStack.applyTransform( Axis.ROTATION.rotationDegrees( 90 ) );

        var mBS = Flag.BLOCK.defaultState();

        // For an integer time, values 0–4 give true, 5–9 false and 10–14 true again.
        var o = entity.getTime() / 5 % 2 == 0 ? true : false;

        BlockOutlineRenderer.drawBox( mBS, matStack, buffer, packedLight, o );

        matStack.popToStash();

        super.renderEntity( entity, entityYaw, partialTicks, matStack, buffer, packedLight );
    }

    @Override
    public Input wrap( Level entity ) {

        return ApiClient.DEFAULT;
    }

    @Override
    public void renderLeash( RenderTask task, CurveFitter2 fitter ) {

        // A zero tolerance is handed off instead.
        if ( SplineInterpolator.tolerance == 0.0D ) {

            SplineInterpolator.create( this, task );

            return;
        }

        var start = 0;

        // j is the exclusive end index for every read of TableLookup.values below.
        var j = RenderTask.getBufferLimit();

        // Every run and threshold comparison is measured against this first sample.
        var first = TableLookup.values[0];

        Profiler.begin();

        while ( true ) {

            var lower = 0.0D;

            int end;

            double value;

            if ( SplineInterpolator.phase != Phase.FIXED ) {

                // A tolerance of 2, for example, puts lower at first minus 0.002.
                lower = first - ( SplineInterpolator.tolerance * 0.001D );

                end = start;

                // extend the run while the following samples stay below the first one
                while ( end < j - 1 && TableLookup.values[end + 1] < first ) {

                    end++;
                }

                value = first;

            } else {

                // Windows span floor(tolerance) samples, but at least one; tolerance 3.7 from
                // start 0 gives end 2, with value from index 0 and lower from index 2.
                end = Math.max( MathUtil.floor( SplineInterpolator.tolerance ), 1 ) + start - 1;

                value = TableLookup.values[start];

                if ( end < j ) {

                    lower = TableLookup.values[end];
                }
            }

            var advance = false;

            // A window that runs past the buffer limit reports nothing.
            if ( end < j ) {

                // pick the reported value: kept as is, the lower bound, or the midpoint of both
                if ( SplineInterpolator.mode != Mode.START ) {

                    if ( SplineInterpolator.mode != Mode.END ) {

                        value = 0.5D * ( lower + value );

                    } else {

                        value = lower;
                    }
                }

                advance = SplineInterpolator.phase == Phase.THRESHOLD && TableLookup.values[start] < first;

                if ( SplineInterpolator.phase == Phase.FIXED || advance ) {

                    SplineInterpolator.report( task, value, start, end );

                } else {

                    // Samples that do not close a run are reported one at a time, with zero, to
                    // the current task.
                    SplineInterpolator.reportValue( RenderTask.current(), value, 0.0D );
                }
            }

            // A reported run is skipped as a whole; otherwise the scan moves on by one sample.
            if ( SplineInterpolator.phase == Phase.FIXED || advance ) {

                start = end + 1;
            } else {
                start++;
            }

            if ( start > j - 1 ) {

                return;
            }
        }
    }
}
