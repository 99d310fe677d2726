package sampling;

public class SampleBuffer2 {
}
