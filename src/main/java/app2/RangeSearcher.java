/*
 * Fills three output slots for one row of a ChannelDecoder from that row's input: the first input
 * element, an element picked by the row's mode and remaining count, and the element at the row's
 * count. copyRowState writes the slots and calls computeNextIndex to choose the middle one.
 */
package app2;

import app.render.EquipmentSlotType.Processor;

import app.search4.ChannelDecoder;

public class RangeSearcher implements Processor {

    private static final int MODE_MODULO = 0;
    private static final int MODE_COPY = 1;
    private static final int MODE_SKIP = 2;
    private static final int MODE_BLOCK = 3;

    public static void copyRowState(ChannelDecoder context, int row) {
        context.output[row][0] = context.input[row][0]; // Always copy the first element

        // A count of 1 takes input[1] for the middle slot and zeroes the last slot instead of
        // reading it.
        if (context.count[row] != 1) {
            int next = computeNextIndex(context, row);

            context.output[row][1] = context.input[row][next];
            context.output[row][2] = context.input[row][context.count[row]];
        } else {
            context.output[row][1] = context.input[row][1];
            context.output[row][2] = 0;
        }
    }

    private static int computeNextIndex(ChannelDecoder context, int row) {
        int next = 0;
        switch (context.mode[row]) {
            case MODE_MODULO:
                // For example, a count of 7 gives index 3.
                next = context.count[row] / 2;
                break;
            case MODE_COPY:
            // Block mode uses the same index rule as copy mode.
            case MODE_BLOCK:
                if (context.remaining[row] > 1) {
                    // For example, a count of 10 with 4 remaining gives index 7.
                    next = context.count[row] + 1 - context.remaining[row];
                } else {
                    next = context.count[row] - 1;
                }
                break;
            case MODE_SKIP:
                if (context.remaining[row] == 0) {
                    next = 1;
                } else if (context.remaining[row] == 1) {
                    next = context.count[row] - 1;
                } else {
                    next = context.remaining[row] - 1;
                }
                break;
        }
        // Zero or negative results fall back to the first index
        return next > 0 ? next : 0;
    }
}
