package app.curve7;

public class SampleSink2 {
}
