package app.curve22;

public class SampleTask2 {
}
