package buffer;

public class SampleBuffer {
}
