package app.curve;

import app.curve8.Console;
import java.util.ArrayList;
import java.util.List;

public class ErrorReporter {
    public boolean active;
    /** The text reported so far and not yet flushed. */
    public final Output output = new Output();
    /** The consoles that show this reporter's output. */
    public final List<Console> consoles = new ArrayList<>();

    public static void setActive(ErrorReporter errorReporter, boolean flag) {
        errorReporter.active = flag;
    }

    public static void report(ErrorReporter errorReporter, String message) {
        errorReporter.output.write(message + System.lineSeparator());
    }

    public static void report(ErrorReporter errorReporter, Exception failure) {
        report(errorReporter, String.valueOf(failure));
    }

    /** Writes what has been reported so far to the error stream, keeping it. */
    public static void write(ErrorReporter errorReporter) {
        System.err.print(errorReporter.output.text);
    }

    /** Writes what has been reported so far to the error stream and starts afresh. */
    public static void flush(ErrorReporter errorReporter) {
        write(errorReporter);
        errorReporter.output.text.setLength(0);
    }

    public static List<Console> get(ErrorReporter errorReporter) {
        return errorReporter.consoles;
    }

    /** Collects reported text and bytes. */
    public static class Output {
        public final StringBuilder text = new StringBuilder();

        public void write(String value) {
            this.text.append(value);
        }

        public void write(byte[] value) {
            this.text.append(new String(value, java.nio.charset.StandardCharsets.UTF_8));
        }
    }
}
