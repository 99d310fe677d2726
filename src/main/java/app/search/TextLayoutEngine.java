/*
 * A block whose state carries a single Mode property, which the constructor defaults to PATH_J.
 * applyRule calls resolveConnection only when the given block has no properties and an EntityQuery
 * counts exactly 3 matches. transition and dispatch remap the mode for a rotation or alignment by
 * looking up ordinals in the SwitchMaps tables. addCollisionBoxes walks TableLookup.values in
 * ranges chosen by SplineInterpolator's static scale, mode and filter settings, emitting one value
 * per range to the task.
 */
package app.search;

import lib.core.timing.phase.FilterMode;
import lib.core.timing.phase.Phase;
import lib.core.timing.math.MathUtil;
import lib.core.timing.Profiler;

import app.curve3.TableLookup;

import app.curve4.Key;

import app.curve5.CurveFitter2;

import render.transform.Alignment;
import app.render.EntityQuery;

import app.curve7.StateBuilder;
import app.curve7.PropertyDefinition;

import world.World4;

import app.curve10.SplineInterpolator;

import app.curve12.BlockStateProperties;

import app.text.layout.BlockPos2;
import app.curve15.RenderTask;
import app.search.sorted.BlockState;

import modes.Mode;

import app.animation.curve.Block;

import switches.SwitchMaps;

import geometry.rotation.Rotation;

import app.curve23.ConnectingBlock;

public class TextLayoutEngine extends ConnectingBlock {
    /**
     * The only state property of this block; createConnector returns it, fillStates registers it,
     * and every remapping reads and writes it.
     */
    public static final Key<Mode> DEFAULT_KEY = BlockStateProperties.MODE;

    public TextLayoutEngine(BlockProperties blockProperties) {
        super(false, blockProperties);
        // A freshly placed block starts in PATH_J, which is also the value the rotation tables map
        // PATH_J-type states back to.
        this.setDefaultState(Defaults.get()
                .withValue(DEFAULT_KEY, Mode.PATH_J));
    }

    @Override
    public void applyRule(BlockState blockState, World4 world4,
            BlockPos2 blockPos2,
            Block block) {
        // Because && short-circuits, the EntityQuery is only built when the block's property
        // collection is empty.
        if (block.getProperties().isEmpty()
                && new EntityQuery(world4,
                        blockPos2, blockState)
                        .count() == 3) {
            resolveConnection(world4, blockPos2,
                    blockState, false);
        }
    }

    @Override
    public PropertyDefinition<Mode> createConnector() {
        // Returning the key here works because Key is usable as a PropertyDefinition<Mode>, so the
        // connector and the state property are the same object.
        return DEFAULT_KEY;
    }

    @Override
    public BlockState transition(BlockState blockState,
            Rotation rotation) {
        // Each case falls through into the next one when its inner switch finds no match.
        switch (SwitchMaps.kindMap[rotation.ordinal()]) {
        case 1:
            // The mode's ordinal is translated through pathTypeMap, so the case numbers are table
            // entries, not ordinals. For example, a table value of 3 gives PATH_C here.
            switch (SwitchMaps.pathTypeMap[((Mode) blockState
                    .getValue(DEFAULT_KEY)).ordinal()]) {
            default:
                break;
            case 1:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_A);
            case 2:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_B);
            case 3:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_C);
            case 4:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_D);
            case 5:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_E);
            case 6:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_F);
            case 7:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_G);
            case 8:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_H);
            }
        case 2:
            switch (SwitchMaps.pathTypeMap[((Mode) blockState
                    .getValue(DEFAULT_KEY)).ordinal()]) {
            default:
                break;
            case 1:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_D);
            case 2:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_C);
            case 3:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_A);
            case 4:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_B);
            case 5:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_F);
            case 6:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_G);
            case 7:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_H);
            case 8:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_E);
            case 9:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_I);
            case 10:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_J);
            }
        // The mapping here is the reverse of case 2's permutation on types 1 to 8 (type 1 gives
        // PATH_C, and case 2 maps type 3 back to PATH_A). Only the default break here leads on to
        // the unchanged-state return.
        case 3:
            switch (SwitchMaps.pathTypeMap[((Mode) blockState
                    .getValue(DEFAULT_KEY)).ordinal()]) {
            case 1:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_C);
            case 2:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_D);
            case 3:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_B);
            case 4:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_A);
            case 5:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_H);
            case 6:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_E);
            case 7:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_F);
            case 8:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_G);
            case 9:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_I);
            case 10:
                return blockState.withValue(
                        DEFAULT_KEY, Mode.PATH_J);
            default:
                break;
            }
        // This branch is reached both for unmapped rotations and for mode types that no inner
        // switch matched.
        default:
            return blockState;
        }
    }

    @Override
    public BlockState dispatch(BlockState blockState,
            Alignment alignment) {
        // The mode is read once and reused by both inner switches.
        Mode mode = (Mode) blockState
                .getValue(DEFAULT_KEY);
        // alignmentMap yields 1 or 2. Case 1 maps types 3 to 8 and case 2 maps types 1, 2 and 5 to
        // 8. Any other type or alignment goes to the superclass.
        switch (SwitchMaps.alignmentMap[alignment.ordinal()]) {
        case 1:
            switch (SwitchMaps.pathTypeMap[mode.ordinal()]) {
            case 3:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_C);
            case 4:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_D);
            case 5:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_F);
            case 6:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_E);
            case 7:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_H);
            case 8:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_G);
            }
            // This break exits the outer switch, so an unmatched type under case 1 goes to
            // super.dispatch instead of falling into case 2's mappings.
            break;
        case 2:
            switch (SwitchMaps.pathTypeMap[mode.ordinal()]) {
            case 1:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_A);
            case 2:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_B);
            case 5:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_H);
            case 6:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_G);
            case 7:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_F);
            case 8:
                return blockState.withValue(
                        DEFAULT_KEY,
                        Mode.PATH_E);
            }
            break;
        }
        // This is the shared exit for every alignment or type combination not handled above.
        return super.dispatch(blockState, alignment);
    }

    @Override
    public void fillStates(StateBuilder<Block, BlockState> registry) {
        // DEFAULT_KEY is the only property this block registers.
        registry.addProperties(new PropertyDefinition[] {
                DEFAULT_KEY });
    }

    @Override
    public void addCollisionBoxes(RenderTask task,
                                  CurveFitter2 fitter) {
        // A zero scale hands the whole task to SplineInterpolator.create, and the table is never
        // read.
        if (SplineInterpolator.scale == 0.0) {
            SplineInterpolator.create(this, task);
            return;
        }
        int start = 0;
        // limit bounds every index into TableLookup.values, so a range end at or past it is never
        // emitted.
        int limit = RenderTask.getBufferLimit();
        // The first table entry is read once and serves as the threshold for every pass.
        double first = TableLookup.values[0];
        Profiler.start();
        // Each pass picks a range from start to end and may emit a value for it. The loop ends
        // only through the check at its bottom.
        while (true) {
            double previous = 0.0;
            int index;
            double value;
            // In a non-NONE phase, previous sits just below first; with scale 2 and first 10,
            // previous is 9.998. The range then stretches forward while the next entry is still
            // below first.
            if (SplineInterpolator.mode != Phase.NONE) {
                previous = first - SplineInterpolator.scale * 0.001;
                index = start;
                // skip entries that still lie below the first table value
                while (index < limit - 1
                        && TableLookup.values[index + 1] < first) {
                    index++;
                }
                value = first;
            } else {
                // In the NONE phase the range covers max(round(scale), 1) entries; with scale 3.0
                // and start 4, index is 6. If index reaches limit, previous stays 0.0.
                index = Math.max(MathUtil.round(SplineInterpolator.scale), 1) + start - 1;
                value = TableLookup.values[start];
                if (index < limit) {
                    previous = TableLookup.values[index];
                }
            }
            int end = index;
            boolean advance = false;
            // When the range end lies at or beyond limit, nothing is emitted, but start still
            // moves on.
            if (end < limit) {
                // NONE leaves value as chosen and PREVIOUS replaces it with previous. Any other
                // filter averages the two, so 9.998 and 10 give 9.999.
                if (SplineInterpolator.filter != FilterMode.NONE) {
                    if (SplineInterpolator.filter != FilterMode.PREVIOUS) {
                        value = 0.5 * (previous + value);
                    } else {
                        value = previous;
                    }
                }
                // advance is true only in the ACTIVE phase while the entry at start is still below
                // first.
                advance = SplineInterpolator.mode == Phase.ACTIVE
                        && TableLookup.values[start] < first;
                if (SplineInterpolator.mode == Phase.NONE || advance) {
                    SplineInterpolator.emit(task, value, start, end);
                } else {
                    // Otherwise only the task's enabled flag and the value are emitted,
                    // with 0.0 in place of a range.
                    SplineInterpolator.emit(task.isEnabled(), value, 0.0);
                }
            }
            // the start index moves past the processed range when advancing; otherwise start moves
            // on by one entry
            if (SplineInterpolator.mode == Phase.NONE || advance) {
                // end is never below start, so start moves forward on every pass; an end of 6
                // makes the next start 7.
                start = end + 1;
            } else {
                start++;
            }
            // The walk ends as soon as start passes the last valid index, limit - 1.
            if (start > limit - 1) {
                return;
            }
        }
    }
}
