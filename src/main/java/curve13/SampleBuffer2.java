package curve13;

public class SampleBuffer2 {
}
