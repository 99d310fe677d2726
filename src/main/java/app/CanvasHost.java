package app;

import app.curve11.ChunkCursor;

public class CanvasHost {
    public long lastTick;
    /** The two input slots. */
    public ChunkCursor left;
    public ChunkCursor right;
    /** Which mode the host is in; 0 when nothing is selected. */
    public final State state = new State();

    public static void setLastTick(CanvasHost canvasHost, long amount) {
        canvasHost.lastTick = amount;
    }

    public static long lastTick(CanvasHost canvasHost) {
        return canvasHost.lastTick;
    }

    public static ChunkCursor leftCursor(CanvasHost canvasHost) {
        return canvasHost.left;
    }

    public static ChunkCursor rightCursor(CanvasHost canvasHost) {
        return canvasHost.right;
    }

    public static State stateOf(CanvasHost canvasHost) {
        return canvasHost.state;
    }

    /** The host's mode, as one number. */
    public static class State {
        public int mode;

        public void setMode(int mode) {
            this.mode = mode;
        }
    }
}
