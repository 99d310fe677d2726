package app.curve17;

public class SeekSteering<T> {
    private int pathLimit;

    public void setPathLimit(int i) {
        this.pathLimit = i;
    }
}
