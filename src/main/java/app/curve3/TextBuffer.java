package app.curve3;

import java.io.Flushable;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Text output whose pending text is written out on flush.
 */
public class TextBuffer {
    private final Flushable target;

    public TextBuffer(Flushable target) {
        this.target = target;
    }

    public void flush() {
        try {
            this.target.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
