package app.cache.loader;

public class Player {
    public SampleStore mode;
    public boolean riding;

    public void setMode(SampleStore sampleStore) {
        this.mode = sampleStore;
    }

    public boolean isRiding() {
        return this.riding;
    }
}
