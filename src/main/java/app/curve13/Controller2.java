package app.curve13;

public class Controller2 {
    private boolean paused;

    public boolean isPaused() {
        return this.paused;
    }
}
