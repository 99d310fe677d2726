package curve18;

public class SampleBuffer2 {
}
