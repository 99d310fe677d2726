package output;

public class SampleBuffer {
    public SampleBuffer() {
    }
}
