package app.curve16;

public class SampleProvider {
    private static SampleProvider instance;

    public static SampleProvider getInstance() {
        return instance;
    }
}
