/*
 * Places a stack of roughly circular layers of one block state, each layer one block lower and
 * usually narrower than the one above, and walks a shared table of doubles, handing computed
 * values to an interpolator. place casts its configuration and delegates to generateBlob, which
 * draws layers until the radius drops to 0.5 or below. carveSurface reads static fields of
 * SplineInterpolator (scale, mode, kind) and TableLookup.values, so those must be set before it
 * runs. Both methods steer their loops with an int bit word that each step masks with a constant;
 * the values traced below decide which branch runs.
 */
package app.curve9;

import lib.engine.core.Profiler;
import lib.engine.core.option.Mode;
import lib.engine.core.option.Phase;

import com.mojang.serialization.Codec;

import java.util.Random;

import app.curve.HeightRange;

import app.curve3.TableLookup;

import app.curve5.CurveFitter2;

import app.search2.CurveCodec;

import app.curve10.SplineInterpolator;

import app.text.layout.Vector3;
import app.curve15.RenderTask;

import app.render.curve.TimedSource;
import app.render.curve.BlockBounds;

import app6.Flag;

import app.render5.Feature;

import app.render6.MathUtil;

import app.curve23.CarverConfiguration;

/**
 * Holds no fields; generateBlob works only on locals and its arguments, while carveSurface reads
 * static fields of SplineInterpolator, TableLookup and RenderTask and calls their static methods.
 */
public class BlobFeature extends Feature
{
    public BlobFeature(Codec configFactory)
    {
        super(configFactory);

        while (true)
        {
            // The constant condition holds, so construction ends here, right after the codec is
            // passed to Feature.
            if (14 != 0)
                return;

            while (true)
            {
                System.out.println("#0");
                if (2 != 0)
                    break;

                while (true)
                {
                    System.out.println("#1");
                    if (2 != 0)
                        break;

                    while (true)
                    {
                        System.out.println("#2");
                        if (2 != 0)
                            break;

                        while (true)
                        {
                            System.out.println("#3");
                            if (2 != 0)
                                break;
                        }
                    }

                    while (true)
                    {
                        System.out.println("#4");
                        if (2 != 0)
                            break;
                    }
                }

                System.out.println("#5");
                if (2 != 0)
                    break;
            }
        }
    }




    // Stacks discs downward from the origin, shrinking the radius each layer.
    public boolean generateBlob(TimedSource level, BlockBounds generator, HeightRange iWorldGenerationReader, Random random, Vector3 origin, CurveCodec blockStateProviderConfig)
    {
        // The AND leaves the word at 0x32505bd0, whose 0x200 bit sends the first pass into the
        // layer-drawing branch.
        int state = 0x32505bd0 & 0x3e51dffe;
        // size is 4, 5 or 6: nextInt(3) yields 0 to 2, and 0x81e & 0x6045 adds 4.
        int size = random.nextInt(0x21a0 ^ 0x21a3) + (0x81e & 0x6045);
        // radius is a float so it can drop by half blocks from layer to layer.
        float radius = size;
        // yOffset starts at 0 (x & ~x), so the top layer sits level with the origin.
        int yOffset = 0x1190 & ~0x1190;

        // Each pass draws one layer and shrinks radius; the return below is the only exit and is
        // reached once radius is 0.5 or less.
        while (true)
        {
            int flags;

            // With the starting word this test fails, so the else branch sets flags to 0x20405bd0;
            // later passes carry 0x20405b40, which also has 0x200 set.
            if ((state & 0x200) == 0)
            {
                flags = state & 0x860726c;
            }
            else
            {
                flags = state & 0xe947dff9;

                // A radius of 0.5 or less skips drawing, and control drops to the low-bit test
                // below, which returns.
                if (radius > 0.5F)
                {
                    // dx runs from floor(-radius) to ceil(radius); for radius 4 that is -4 to 4,
                    // nine columns, and for radius 3.5 it is also -4 to 4.
                    int dx = MathUtil.floor(-radius);

                    columns:
                    while (true)
                    {
                        // The masks in this loop turn the first flags into 0x20405b40 and then
                        // leave it unchanged, and that word keeps the 0x100 bit, so each pass
                        // enters the column body.
                        if ((flags & 0x100) != 0)
                        {
                            flags &= 0xeaf6ff5f;

                            // Once dx passes ceil(radius), flow skips to the 0x4000 test, which
                            // leaves the column loop.
                            if (dx <= MathUtil.ceil(radius))
                            {
                                // dz sweeps the same range as dx, so the candidate cells form a
                                // square centred on the origin column.
                                int dz = MathUtil.floor(-radius);

                                while (true)
                                {
                                    // flags keeps its 0x800 bit, so the row body runs until dz
                                    // passes ceil(radius).
                                    if ((flags & 0x800) != 0)
                                    {
                                        flags &= 0xe676df65;

                                        if (dz <= MathUtil.ceil(radius))
                                        {
                                            // Keeps cells within radius + 1 of the centre: for
                                            // radius 4 the limit is 25, so cell (3, 4) at 25 is
                                            // set while (4, 4) at 32 is not.
                                            if (dx * dx + dz * dz <= (radius + 1.0F) * (radius + 1.0F))
                                            {
                                                // Sets Flag.block's default state at the cell,
                                                // offset from origin by this layer's yOffset.
                                                setBlock(level, origin.offset(dx, yOffset, dz), Flag.block.defaultState());
                                            }

                                            // The mask leaves 0x20405b40 as it is; dz++ then moves
                                            // to the next cell in the row.
                                            flags &= 0xe6d6ff79;
                                            dz++;
                                            continue;
                                        }
                                    }

                                    // Reached when dz passes ceil(radius); flags is nonzero, so dx
                                    // moves to the next column and the row sweep restarts from
                                    // floor(-radius).
                                    if ((flags & 0x7fffffff) != 0)
                                    {
                                        flags &= 0x35ff5be6;
                                        dx++;
                                        continue columns;
                                    }
                                }
                            }
                        }

                        // 0x4000 is set in 0x20405b40, so running past the dx range exits the
                        // column loop here.
                        if ((flags & 0x4000) != 0)
                        {
                            break;
                        }

                        flags &= 0x6ab9fc72;
                    }

                    // Carries 0x20405b40 into the next pass, keeping the 0x200 bit that leads back
                    // into drawing.
                    state = flags & 0xbffeffd8;
                    // Shrinks radius by 0.5 or 1.5 (nextInt(2) plus 0.5); size 4 with 1.5 steps
                    // gives layers 4, 2.5 and 1 (three), while size 6 with 0.5 steps gives eleven
                    // layers, from 6 down to 1.
                    radius = (float)(radius - (random.nextInt(0x60a ^ 0x608) + 0.5D));
                    // Each new layer is placed one block below the previous one.
                    yOffset--;
                    continue;
                }
            }

            // flags here is 0x20405b40, whose low bit is clear, so this test returns instead of
            // looping.
            if ((flags & 1) == 0)
            {
                // 0x379 & 0x2401 is 1, so the method returns true once the layers are done.
                return (0x379 & 0x2401) != 0;
            }

            state = flags & 0xa474d672;
        }
    }




    /**
     * Entry point for placement: passes every argument to generateBlob, casting only the
     * configuration, and returns its result, which generateBlob always makes true.
     */
    @Override
    public boolean place(TimedSource iSeedReader, BlockBounds iChunkGenerator, HeightRange iWorldGenerationReader, Random random, Vector3 origin, CarverConfiguration blockStateProviderConfig)
    {

        while (true)
        {
            // The cast to CurveCodec throws ClassCastException for any other CarverConfiguration
            // type.
            return generateBlob(iSeedReader, iChunkGenerator, iWorldGenerationReader, random, origin, (CurveCodec) blockStateProviderConfig);
        }
    }




    // Chooses a table value for the current scale and passes it to the interpolator.
    @Override
    public void carveSurface(RenderTask task, CurveFitter2 fitter)
    {
        // The word starts as 0x31090f91; its 0x800 bit makes the passes loop return as soon as
        // finished is set.
        int state = 0x310b0fd1 & 0xfd39ef91;
        int finished;

        // With scale at zero, create(this, task) is called and finished = 1 makes the passes loop
        // return at once, so no table entries are emitted.
        if (SplineInterpolator.scale != 0.0D)
        {
            finished = 0;
        }
        else
        {
            SplineInterpolator.create(this, task);
            finished = 1;
        }

        // Runs at most one walk over the table: finished is set when the index passes count - 1,
        // and the next test then returns.
        passes:
        while (true)
        {
            if (finished != 0)
            {
                // Both the start word and the word the walk leaves keep 0x800, so a set finished
                // ends the method here.
                if ((state & 0x800) == 0)
                {
                    state &= 0x58533b0b;
                    finished = 0;
                    continue;
                }

                return;
            }

            // With finished clear, the walk starts; the mask turns the word into 0x31090b91.
            if ((state & 0x800) != 0)
            {
                state &= 0xb1e93bbf;
                // index starts at 0, because ~0x5378 & 0x5318 is 0.
                int index = ~0x5378 & 0x5318;
                // index, end and any cursor used to read the table stay at or below count - 1,
                // apart from the fixed read of entry 0, so count must not exceed the length of
                // TableLookup.values.
                int count = RenderTask.getBufferLimit();
                // threshold is entry 0 (~0xe21 & 0xe21 is 0) and stays fixed for the whole walk;
                // phased modes compare later entries against it.
                double threshold = TableLookup.values[~0xe21 & 0xe21];
                Profiler.begin();

                // Each pass handles one run of entries starting at index; with values 5, 3, 2, 6,
                // 1, count 5 and PARTIAL mode, the runs are 0–2 (flag emit), 1–2 (task emit), 3–4
                // (flag emit) and 4 (task emit), and then the walk ends.
                while (true)
                {
                    double secondValue = 0.0D;
                    int cursor;
                    double value;
                    int end;

                    // Phased modes: the run extends while the next entry is below threshold, value
                    // is threshold itself, and secondValue is threshold lowered by scale / 1000.
                    if (SplineInterpolator.mode != Phase.NONE)
                    {
                        int maskedState = state & 0xb1df8f1d;
                        // For threshold 5 and scale 200, secondValue is 5 - 0.2 = 4.8.
                        secondValue = threshold - SplineInterpolator.scale * 0.001D;
                        cursor = index;

                        while (true)
                        {
                            // Stops once cursor reaches count - 1, so cursor + 1 never passes
                            // count - 1; with entries 5, 3, 2, 6 and index 0 the run ends at
                            // cursor 2, since entry 3 (6) is not below 5, and a NaN entry also
                            // ends it.
                            if (cursor >= count - (0x6030 ^ 0x6031)
                                    || !(TableLookup.values[cursor + (0x41a0 ^ 0x41a1)] < threshold))
                            {
                                // Leaves the word at 0x31090a11 for the dispatch below.
                                state = maskedState & ~0x900528;
                                value = threshold;
                                end = cursor;
                                break;
                            }

                            cursor++;
                        }
                    }
                    else
                    {
                        // Mode NONE: the run spans floor(scale) entries, so end is index +
                        // floor(scale) - 1 but never below index; scale 3.0 at index 0 gives end
                        // 2, and a scale below 2 gives end = index.
                        cursor = Math.max(index, lib.engine.core.math.MathUtil.floor(SplineInterpolator.scale) + index - (0x1844 ^ 0x1845));
                        // value starts as the run's first entry and secondValue as its last;
                        // secondValue stays 0.0 when end is at or past count.
                        double startValue = TableLookup.values[index];
                        value = startValue;
                        end = cursor;

                        if (cursor < count)
                        {
                            secondValue = TableLookup.values[cursor];
                            end = cursor;
                            value = startValue;
                        }
                    }

                    // For the words that reach here (0x31090b91 on the first NONE pass, otherwise
                    // 0x31090a11), the bit tests lead to the innermost else, which picks the first
                    // step.
                    dispatch:
                    while (true)
                    {
                        int step;

                        if ((state & 4) != 0)
                        {
                            state &= 0x99efb09d;
                            step = 8;
                        }
                        else if ((state & 0x20000000) == 0)
                        {
                            state &= 0xe616bc5e;
                            step = 7;
                        }
                        else if ((state & 0x80000) != 0)
                        {
                            if ((state & 0x200) == 0)
                            {
                                state &= 0xdfadecc7;
                                step = 5;
                            }
                            else if ((state & 0x40000000) != 0)
                            {
                                state &= 0x36eae24e;
                                step = 4;
                            }
                            else if ((state & 0x2000) == 0)
                            {
                                if ((state & 0x4000) != 0)
                                {
                                    state &= 0x3280d267;
                                    step = 2;
                                }
                                else if ((state & 1) == 0)
                                {
                                    state &= 0xee20f3c3;
                                    step = 1;
                                }
                                else if ((state & 0x8000000) != 0)
                                {
                                    state &= 0xced2565a;
                                    step = 0;
                                }
                                else
                                {
                                    // The mask clears bit 0x80, leaving 0x31090b11 or 0x31090a11;
                                    // a run that ends past the table goes to step 0, kinds other
                                    // than SURFACE to step 1, and SURFACE straight to step 3 with
                                    // value unchanged.
                                    state &= 0x31ab6b37;

                                    if (end >= count)
                                    {
                                        step = 0;
                                    }
                                    else if (SplineInterpolator.kind != Mode.SURFACE)
                                    {
                                        step = 1;
                                    }
                                    else
                                    {
                                        step = 3;
                                    }
                                }
                            }
                            else
                            {
                                step = 3;
                            }
                        }
                        else
                        {
                            step = 6;
                        }

                        int nextIndex;

                        // Each case tests bits of the word and moves on to another step; for the
                        // words traced here each case follows one path, noted at its label.
                        steps:
                        while (true)
                        {
                            switch (step)
                            {
                            // Case 0, reached when end >= count: the word leads to the branch that
                            // zeroes cursor and breaks out of the switch with no emit, leaving the
                            // word at 0x31090a11.
                            case 0:
                                if ((state & 1) != 0)
                                {
                                    if ((state & 8) != 0)
                                    {
                                        state &= 0xdc951398;
                                        step = 7;
                                        continue;
                                    }

                                    if ((state & 0x4000) == 0)
                                    {
                                        if ((state & 0x400000) != 0)
                                        {
                                            state &= 0xd7f60bfe;
                                            step = 5;
                                            continue;
                                        }

                                        if ((state & 0x2000) != 0)
                                        {
                                            state &= 0x173010c4;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 1) == 0)
                                        {
                                            state &= 0xa6e283cd;
                                            step = 3;
                                            continue;
                                        }

                                        if ((state & 0x10000000) == 0)
                                        {
                                            state &= 0x5654d8ae;
                                            step = 2;
                                            continue;
                                        }

                                        if ((state & 4) == 0)
                                        {
                                            if ((state & 0x2000) == 0)
                                            {
                                                state &= 0xb18d4e3b;
                                                // A zero cursor makes phased modes move the index on
                                                // by one; in NONE mode the index still jumps to end
                                                // + 1 through step 8.
                                                cursor = 0x1b03 & ~0x1b03;
                                                break;
                                            }

                                            continue dispatch;
                                        }

                                        step = 1;
                                        continue;
                                    }

                                    step = 6;
                                    continue;
                                }

                                step = 8;
                                continue;

                            // Case 1, reached for kinds other than SURFACE: the mask leaves
                            // 0x31090a11, then kind END copies secondValue into value and jumps to
                            // step 3, while any other kind goes to step 2 to average.
                            case 1:
                                if ((state & 0x10000000) != 0)
                                {
                                    if ((state & 1) != 0)
                                    {
                                        if ((state & 4) != 0)
                                        {
                                            state &= 0xba5e31dc;
                                            step = 6;
                                            continue;
                                        }

                                        if ((state & 0x1000) == 0)
                                        {
                                            if ((state & 4) != 0)
                                            {
                                                state &= 0x379d6a48;
                                                step = 4;
                                                continue;
                                            }

                                            if ((state & 0x10000000) != 0)
                                            {
                                                if ((state & 8) == 0)
                                                {
                                                    if ((state & 0x200000) != 0)
                                                    {
                                                        state &= 0x5c91fd6;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((state & 0x200000) != 0)
                                                    {
                                                        state &= 0x7d6461d9;
                                                        continue dispatch;
                                                    }

                                                    state &= 0x7bbd6e31;

                                                    if (SplineInterpolator.kind != Mode.END)
                                                    {
                                                        step = 2;
                                                        continue;
                                                    }

                                                    // For END, value becomes the run's last entry in
                                                    // NONE mode, or threshold - scale / 1000 in phased
                                                    // modes.
                                                    value = secondValue;
                                                    step = 3;
                                                    continue;
                                                }

                                                step = 2;
                                                continue;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 5;
                                        continue;
                                    }

                                    step = 7;
                                    continue;
                                }

                                step = 8;
                                continue;

                            // Case 2 averages value and secondValue and goes on to step 3; the
                            // bits it tests on the way keep their traced values, so the word stays
                            // 0x31090a11.
                            case 2:
                                if ((state & 0x2000) == 0)
                                {
                                    if ((state & 0x2000) != 0)
                                    {
                                        state &= 0x2d96f735;
                                        step = 7;
                                        continue;
                                    }

                                    if ((state & 0x8000000) == 0)
                                    {
                                        if ((state & 0x1000000) == 0)
                                        {
                                            state &= 0x2f7b5c59;
                                            step = 5;
                                            continue;
                                        }

                                        if ((state & 0x200) != 0)
                                        {
                                            if ((state & 0x400000) == 0)
                                            {
                                                if ((state & 0x8000000) != 0)
                                                {
                                                    state &= 0xdc9de03b;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 0x1000) != 0)
                                                {
                                                    state &= 0xa56d0b72;
                                                    step = 0;
                                                    continue;
                                                }

                                                if ((state & 0x1000000) != 0)
                                                {
                                                    state &= 0xfbaf9e79;
                                                    // With value 5 and secondValue 4.8 this gives 4.9;
                                                    // in NONE mode it is the mean of the run's first and
                                                    // last entries.
                                                    value = 0.5D * (secondValue + value);
                                                    step = 3;
                                                    continue;
                                                }

                                                continue dispatch;
                                            }

                                            step = 3;
                                            continue;
                                        }

                                        step = 4;
                                        continue;
                                    }

                                    step = 6;
                                    continue;
                                }

                                step = 8;
                                continue;

                            // Case 3 chooses the emit form: in PARTIAL mode, when the entry at
                            // index is below threshold, cursor becomes 1 (0x1101 & 0x61) and step
                            // 5 follows; otherwise step 4 runs first.
                            case 3:
                                if ((state & 0x800) == 0)
                                {
                                    state &= 0xbd4b1a1b;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x80000) == 0)
                                {
                                    state &= 0x4c3810b8;
                                    step = 7;
                                    continue;
                                }

                                if ((state & 1) != 0)
                                {
                                    if ((state & 0x80000) != 0)
                                    {
                                        if ((state & 8) != 0)
                                        {
                                            state &= 0x456bb7e;
                                            step = 4;
                                            continue;
                                        }

                                        if ((state & 0x800) == 0)
                                        {
                                            state &= 0x64b74f4;
                                            step = 2;
                                            continue;
                                        }

                                        if ((state & 0x400000) != 0)
                                        {
                                            state &= 0x3354e062;
                                            step = 1;
                                            continue;
                                        }

                                        if ((state & 0x1000000) == 0)
                                        {
                                            state &= 0xc4e5298c;
                                            step = 0;
                                            continue;
                                        }

                                        if ((state & 0x200) == 0)
                                        {
                                            state &= 0x8795a633;
                                            continue dispatch;
                                        }

                                        state &= 0x7d7fef11;

                                        // Any mode other than PARTIAL goes to step 4, as does
                                        // PARTIAL when the index entry is not below threshold; a
                                        // NaN entry counts as not below.
                                        if (SplineInterpolator.mode != Phase.PARTIAL
                                                || !(TableLookup.values[index] < threshold))
                                        {
                                            step = 4;
                                            continue;
                                        }

                                        cursor = 0x1101 & 0x61;
                                        step = 5;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 6;
                                continue;

                            // Case 4 sets cursor to 0 (~0x5ac & 0x52c is 0) and goes on to step 5,
                            // leaving the word as it found it.
                            case 4:
                                if ((state & 0x10000000) == 0)
                                {
                                    state &= 0x5b671870;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 1) != 0)
                                {
                                    if ((state & 0x800) == 0)
                                    {
                                        state &= 0xd14250ca;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x4000) == 0)
                                    {
                                        if ((state & 0x7fffffff) != 0)
                                        {
                                            if ((state & 0x4000) == 0)
                                            {
                                                if ((state & 4) == 0)
                                                {
                                                    if ((state & 8) != 0)
                                                    {
                                                        state &= 0x4542d356;
                                                        step = 0;
                                                        continue;
                                                    }

                                                    if ((state & 0x4000) == 0)
                                                    {
                                                        state &= 0x771f8b13;
                                                        cursor = ~0x5ac & 0x52c;
                                                        step = 5;
                                                        continue;
                                                    }

                                                    continue dispatch;
                                                }

                                                step = 1;
                                                continue;
                                            }

                                            step = 2;
                                            continue;
                                        }

                                        step = 3;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 7;
                                continue;

                            // Case 5 chooses between the two emit steps, after masking the word to
                            // 0x31090a11.
                            case 5:
                                if ((state & 0x8000000) != 0)
                                {
                                    state &= 0x7fcc2542;
                                    step = 8;
                                    continue;
                                }

                                if ((state & 0x10000000) != 0)
                                {
                                    if ((state & 0x1000) != 0)
                                    {
                                        state &= 0xa7e96290;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x800) == 0)
                                    {
                                        state &= 0xd2ed5eae;
                                        step = 4;
                                        continue;
                                    }

                                    if ((state & 8) == 0)
                                    {
                                        if ((state & 0x8000000) != 0)
                                        {
                                            state &= 0xfcd42511;
                                            step = 2;
                                            continue;
                                        }

                                        if ((state & 4) == 0)
                                        {
                                            if ((state & 0x800) != 0)
                                            {
                                                if ((state & 0x1000000) == 0)
                                                {
                                                    state &= 0xc59996b6;
                                                    continue dispatch;
                                                }

                                                state &= 0xb1fb9ef3;

                                                // NONE mode, or a nonzero cursor (the PARTIAL case
                                                // below threshold), emits with the task in step 6; a
                                                // phased mode with cursor 0 emits through step 7.
                                                if (SplineInterpolator.mode == Phase.NONE || cursor != 0)
                                                {
                                                    step = 6;
                                                    continue;
                                                }

                                                step = 7;
                                                continue;
                                            }

                                            step = 0;
                                            continue;
                                        }

                                        step = 1;
                                        continue;
                                    }

                                    step = 3;
                                    continue;
                                }

                                step = 7;
                                continue;

                            // Case 6 emits value with the task and the run bounds index and end,
                            // then breaks out of the switch.
                            case 6:
                                if ((state & 0x10) != 0)
                                {
                                    if ((state & 0x80000) == 0)
                                    {
                                        state &= 0x569792d;
                                        step = 7;
                                        continue;
                                    }

                                    if ((state & 0x200) == 0)
                                    {
                                        state &= 0xf8d27eea;
                                        step = 5;
                                        continue;
                                    }

                                    if ((state & 0x1000000) != 0)
                                    {
                                        if ((state & 0x8000000) == 0)
                                        {
                                            if ((state & 0x400000) == 0)
                                            {
                                                if ((state & 0x80000) == 0)
                                                {
                                                    state &= 0xfa634030;
                                                    step = 1;
                                                    continue;
                                                }

                                                if ((state & 4) == 0)
                                                {
                                                    if ((state & 4) != 0)
                                                    {
                                                        state &= 0x176dd5c2;
                                                        continue dispatch;
                                                    }

                                                    state &= 0x79494bbd;
                                                    // After this call the code below the switch reaches
                                                    // step 8, either directly in NONE mode or through
                                                    // the nonzero cursor, so the next pass starts at end
                                                    // + 1.
                                                    SplineInterpolator.emit(task, value, index, end);
                                                    break;
                                                }

                                                step = 0;
                                                continue;
                                            }

                                            step = 2;
                                            continue;
                                        }

                                        step = 3;
                                        continue;
                                    }

                                    step = 4;
                                    continue;
                                }

                                step = 8;
                                continue;

                            // Case 7 emits with RenderTask.isEnabled() in place of the task and
                            // 0.0 in place of the bounds; the zero cursor then moves the index on
                            // by just one entry.
                            case 7:
                                if ((state & 0x1000000) != 0)
                                {
                                    if ((state & 0x40000000) != 0)
                                    {
                                        state &= 0xed1ceabb;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x800) != 0)
                                    {
                                        if ((state & 0x2000) == 0)
                                        {
                                            if ((state & 0x2000) != 0)
                                            {
                                                state &= 0x7dab508f;
                                                step = 3;
                                                continue;
                                            }

                                            if ((state & 0x2000) != 0)
                                            {
                                                state &= 0x9620850d;
                                                step = 2;
                                                continue;
                                            }

                                            if ((state & 0x200) != 0)
                                            {
                                                if ((state & 0x40000000) == 0)
                                                {
                                                    if ((state & 0x10000000) != 0)
                                                    {
                                                        state &= 0x39496e1b;
                                                        SplineInterpolator.emit(RenderTask.isEnabled(), value, 0.0D);
                                                        break;
                                                    }

                                                    continue dispatch;
                                                }

                                                step = 0;
                                                continue;
                                            }

                                            step = 1;
                                            continue;
                                        }

                                        step = 4;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 8;
                                continue;

                            // The default case (step 8) sets nextIndex to end + 1 (0xffff8160 ^
                            // 0xffff8161 is 1) and leaves the step loop.
                            default:
                                if ((state & 0x10000) != 0)
                                {
                                    if ((state & 0x1000) != 0)
                                    {
                                        state &= 0x1ae78ba1;
                                        step = 6;
                                        continue;
                                    }

                                    if ((state & 0x1000) == 0)
                                    {
                                        if ((state & 0x8000000) == 0)
                                        {
                                            if ((state & 0x800000) != 0)
                                            {
                                                state &= 0x5b01e4b5;
                                                step = 3;
                                                continue;
                                            }

                                            if ((state & 0x10000000) != 0)
                                            {
                                                if ((state & 0x80000) != 0)
                                                {
                                                    if ((state & 0x10) != 0)
                                                    {
                                                        if ((state & 0x800000) == 0)
                                                        {
                                                            state &= 0x778b8f1f;
                                                            nextIndex = end + (0xffff8160 ^ 0xffff8161);
                                                            break steps;
                                                        }

                                                        continue dispatch;
                                                    }

                                                    step = 0;
                                                    continue;
                                                }

                                                step = 1;
                                                continue;
                                            }

                                            step = 2;
                                            continue;
                                        }

                                        step = 4;
                                        continue;
                                    }

                                    step = 5;
                                    continue;
                                }

                                step = 7;
                                continue;
                            }

                            // After an emit or case 0, NONE mode goes to step 8, so the index
                            // jumps past the whole run.
                            if (SplineInterpolator.mode == Phase.NONE)
                            {
                                step = 8;
                                continue;
                            }

                            // In phased modes the index moves on by one entry, and a zero cursor
                            // ends this pass.
                            nextIndex = index + 1;

                            if (cursor == 0)
                            {
                                break;
                            }

                            // A nonzero cursor, set only by the PARTIAL branch of case 3, goes to
                            // step 8 instead, so the index skips to end + 1.
                            step = 8;
                        }

                        // The mask leaves 0x31090a11 unchanged, so the next pass dispatches the
                        // same way.
                        state &= 0xfd699bf5;
                        index = nextIndex;

                        // The walk goes on while the next index is a valid entry (at most count -
                        // 1); with count 5, index 5 ends it.
                        if (nextIndex <= count - (0x208a ^ 0x208b))
                        {
                            break;
                        }

                        // finished = 1, with the word still holding 0x800, makes the next test in
                        // the passes loop return.
                        finished = 1;
                        continue passes;
                    }
                }
            }

            finished = 1;
        }
    }
}
