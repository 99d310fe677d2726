package graphics.render.curve.buffer;

public class SampleBuffer {
}
