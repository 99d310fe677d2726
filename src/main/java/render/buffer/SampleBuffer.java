package render.buffer;

public class SampleBuffer {
}
