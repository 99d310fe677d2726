/*
 * Converts a four-component vector between text and binary forms, and writes sampled data into a
 * path. parse and listSuggestions hand off to parseVector and readVector. write walks
 * Samples.values in segments shaped by the step, mode and filter fields of Interpolator, emitting
 * one piece per segment.
 */
package app.curve8;

import lib.engine.core.mode.Mode;
import lib.engine.core.mode.Phase;
import lib.engine.core.math.MathUtil;
import lib.engine.core.Profiler;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import app.layout.ContextArgumentType;

import sampling.Samples;

import bounds.Bounds2;

import anchor.Anchor4;

import interpolation.Interpolator;

import app.curve11.CodecHolder;

import stream.path.Path6;
import pipeline.DataStream;

import graphics.render.curve.spark.Spark;

public final class VectorArgumentType implements ContextArgumentType {
    private static String names[];


    public VectorArgumentType(){
    }


    public Spark parseVector(CodecHolder<Spark> context, StringReader reader)
            throws CommandSyntaxException {
        // Every component, the first included, needs one leading space, and each double is
        // narrowed to float.
        reader.expect(' ');
        float x = (float) reader.readDouble();
        reader.expect(' ');
        float y = (float) reader.readDouble();
        reader.expect(' ');
        float z = (float) reader.readDouble();
        reader.expect(' ');
        float w = (float) reader.readDouble();

        return new Spark(x, y, z, w);
    }


    public Spark readVector(CodecHolder<Spark> context, DataStream data) {
        // Java evaluates arguments left to right, so the floats are consumed in x, y, z, w order.
        Spark vector = new Spark(data.readFloat(), data.readFloat(),
                data.readFloat(), data.readFloat());

        return vector;
    }


    @Override
    public Anchor4 listSuggestions(CodecHolder context, DataStream data) {
        return readVector(context, data);
    }


    @Override
    public Anchor4 parse(CodecHolder context, StringReader reader)
            throws CommandSyntaxException {
        return parseVector(context, reader);
    }


    public void write(Path6 mesh, Bounds2 brush) {
        // A zero step skips segmenting and emits the whole path in one call.
        if (Interpolator.step == 0.0) {
            Interpolator.emit(this, mesh);
            return;
        }

        int index = 0;
        int length = Path6.count();
        double depth = Samples.values[0];
        Profiler.begin();

        while (true) {
            double target = 0.0;
            int end;
            double value;
            int last;

            if (Interpolator.mode != Phase.NONE) {
                // The target sits just below the first sample: a step of 500 gives depth minus
                // 0.5.
                target = depth - Interpolator.step * 0.001;
                end = index;
                // advance while the following sample is still below the start value
                while (end < length - 1 && Samples.values[end + 1] < depth) {
                    end++;
                }
                value = depth;
                last = end;
            } else {
                // A segment spans floor(step) samples, at least one: step 3.7 from index 0 gives
                // end 2, so values[0] is paired with values[2].
                end = Math.max(MathUtil.floor(Interpolator.step), 1) + index - 1;
                value = Samples.values[index];
                last = end;
                if (end < length) {
                    target = Samples.values[end];
                }
            }

            int next;
            // Outside NONE mode, last only reaches length when there are no samples, and the exit
            // check below then ends the loop.
            if (last >= length) {
                next = Interpolator.mode == Phase.NONE ? last + 1 : index;
            } else {
                // pick the current value, the target, or their midpoint depending on the filter
                if (Interpolator.filter != Mode.NONE) {
                    if (Interpolator.filter != Mode.OCEAN_FLOOR) {
                        // Midpoint example: value 4 and target 2 give 3.
                        value = 0.5 * (target + value);
                    } else {
                        value = target;
                    }
                }

                // advance holds only in ACTIVE mode when the sample at index lies below the first
                // sample.
                boolean advance = Interpolator.mode == Phase.ACTIVE && Samples.values[index] < depth;

                if (Interpolator.mode == Phase.NONE || advance) {
                    Interpolator.emit(mesh, value, index, last);
                } else {
                    Interpolator.emit(Path6.current(), value, 0.0);
                }

                // A non-advancing ACTIVE or other phase moves index on by one entry.
                next = Interpolator.mode == Phase.NONE || advance ? last + 1 : index + 1;
            }

            index = next;
            // Each emitted segment moves index forward, so the loop stops once index passes the
            // last sample.
            if (index > length - 1) {
                return;
            }
        }
    }

}
