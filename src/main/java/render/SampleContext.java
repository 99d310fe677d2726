package render;

public class SampleContext {
}
