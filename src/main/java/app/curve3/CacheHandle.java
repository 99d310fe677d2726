package app.curve3;

import app3.RenderContext2;

import app5.ScanSegment;

import app.curve18.Direction;

public class CacheHandle {
    /** Registers the segment launched in the context with its facing; the launch is the host's, so nothing is kept. */
    public static void register(RenderContext2 ctx, ScanSegment segment, Direction dir) {
    }
}
