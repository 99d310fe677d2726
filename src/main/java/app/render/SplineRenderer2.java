package app.render;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/** A connection whose far end takes text and bytes. */
public class SplineRenderer2 {
    public final End end;

    public SplineRenderer2(OutputStream out) {
        this.end = new End(out);
    }

    /** The far end: text goes out as UTF-8, bytes as they are. */
    public static class End {
        private final OutputStream out;

        public End(OutputStream out) {
            this.out = out;
        }

        public void write(String text) {
            this.write(text.getBytes(StandardCharsets.UTF_8));
        }

        public void write(byte[] data) {
            try {
                this.out.write(data);
                this.out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
