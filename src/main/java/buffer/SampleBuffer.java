package buffer;

public class SampleBuffer {
    public float sample(long l) {
        return 0.0F;
    }

    public void write(long l, double d) {
    }
}
