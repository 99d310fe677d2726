package app.cache.loader;

public class TimeSource {
    public long value;

    public long value() {
        return this.value;
    }
}
