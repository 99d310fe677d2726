package app.curve20;

import app.curve4.AudioBuffer;

/**
 * Layout of a three-dimensional table of float samples: frames of channels of samples, frames
 * frameSize apart, channels rowStride apart, with the one-dimensional transform run along the
 * channels. The tasks read it through the static accessors.
 */
public class SampleBuffer {
    private final int frameCount;
    private final int channels;
    private final int sampleCount;
    private final int frameSize;
    private final int rowStride;
    private final AudioBuffer.Line fft;

    public SampleBuffer(int frameCount, int channels, int sampleCount, int frameSize, int rowStride,
            AudioBuffer.Line fft) {
        this.frameCount = frameCount;
        this.channels = channels;
        this.sampleCount = sampleCount;
        this.frameSize = frameSize;
        this.rowStride = rowStride;
        this.fft = fft;
    }

    public static int frameCount(SampleBuffer b) {
        return b.frameCount;
    }

    public static int channels(SampleBuffer b) {
        return b.channels;
    }

    public static int sampleCount(SampleBuffer b) {
        return b.sampleCount;
    }

    public static int frameSize(SampleBuffer b) {
        return b.frameSize;
    }

    public static int rowStride(SampleBuffer b) {
        return b.rowStride;
    }

    public static AudioBuffer.Line fft(SampleBuffer b) {
        return b.fft;
    }
}
