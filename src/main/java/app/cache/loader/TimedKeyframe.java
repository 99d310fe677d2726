package app.cache.loader;

public class TimedKeyframe {
    public boolean persistent;

    public void setPersistent(boolean flag) {
        this.persistent = flag;
    }
}
