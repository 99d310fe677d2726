package app.curve5;

/** A cache the server can switch on or off. */
public class ByteMapCache {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
