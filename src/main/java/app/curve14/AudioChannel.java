package app.curve14;

public class AudioChannel {
    private float f;
    private Object value;

    public void write(float f, Object value) {
        this.f = f;
        this.value = value;
    }

    public void apply(float f, Object value) {
        this.write(f, value);
    }
}
