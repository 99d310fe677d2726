package app.curve18;

import java.io.IOException;

import net.sourceforge.jaad.aac.Decoder;
import net.sourceforge.jaad.aac.SampleBuffer;

import app.curve23.PcmBuffer;

/** Decodes compressed audio packets to PCM, set up with the stream's settings. */
public class SampleDecoder {
    private final Decoder decoder;
    private final SampleBuffer samples = new SampleBuffer();

    public SampleDecoder(byte[] source) throws IOException {
        this.decoder = new Decoder(source);
    }

    /** Decodes one packet and hands its PCM bytes and their format to the buffer. */
    public void decode(byte[] packet, PcmBuffer buffer) throws IOException {
        this.decoder.decodeFrame(packet, this.samples);
        buffer.setData(this.samples.getData(), this.samples.getSampleRate(), this.samples.getChannels(), this.samples.getBitsPerSample());
    }
}
