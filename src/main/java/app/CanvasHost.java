package app;

public class CanvasHost {
    public long lastTick;

    public static void setLastTick(CanvasHost canvasHost, long amount) {
        canvasHost.lastTick = amount;
    }
}
