package app.curve8;

public class Callback {
    private volatile boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
