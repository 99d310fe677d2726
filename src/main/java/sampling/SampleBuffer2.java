package sampling;

import app.curve13.Buffer2;

public class SampleBuffer2 {
    public View view;

    public static View view(SampleBuffer2 sampleBuffer2) {
        return sampleBuffer2.view;
    }

    /** What SampleBuffer2.view hands out for callers to call on. */
    public interface View {
        void fill(Buffer2 value, long second, boolean third);
    }
}
