package app.curve9.loader;

public class SampleStore {
}
