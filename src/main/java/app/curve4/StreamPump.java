package app.curve4;

import java.io.IOException;
import java.io.InputStream;

import app.curve23.PrefetchInputStream;

/**
 * Copies the source stream into the prefetch buffer on its own thread, publishing the write
 * position as it goes and the end of the stream when the source is exhausted.
 */
public class StreamPump implements Runnable {
    private final PrefetchInputStream stream;
    private final InputStream source;

    public StreamPump(PrefetchInputStream stream, InputStream source) {
        this.stream = stream;
        this.source = source;
    }

    @Override
    public void run() {
        byte[] chunk = new byte[4096];
        try {
            int read;
            while (!Thread.currentThread().isInterrupted() && (read = this.source.read(chunk)) != -1) {
                PrefetchInputStream.getBuffer(this.stream).write(chunk, 0, read);
                PrefetchInputStream.getSettings(this.stream).write(chunk, 0, read);
                PrefetchInputStream.setWritePos(this.stream, PrefetchInputStream.writePosOf(this.stream) + read);
            }
        } catch (IOException e) {
            // a failed read ends the stream like its end does
        } finally {
            PrefetchInputStream.setEof(this.stream, true);
        }
    }
}
