package app.curve15;

import java.util.function.Supplier;

import app.curve14.Options4;

/**
 * Passes every call on to both of its loggers, the first one first.
 */
public class TeeLogger implements Options4 {
    private Options4 options4;
    private Options4 options42;

    public TeeLogger(Options4 options4, Options4 options42) {
        this.options4 = options4;
        this.options42 = options42;
    }

    @Override
    public void flush() {
        this.options4.flush();
        this.options42.flush();
    }

    @Override
    public void clear() {
        this.options4.clear();
        this.options42.clear();
    }

    @Override
    public void write(String text) {
        this.options4.write(text);
        this.options42.write(text);
    }

    @Override
    public void write(Supplier<String> text) {
        this.options4.write(text);
        this.options42.write(text);
    }

    @Override
    public void endLine() {
        this.options4.endLine();
        this.options42.endLine();
    }

    @Override
    public void writeLine(String text) {
        this.options4.writeLine(text);
        this.options42.writeLine(text);
    }

    @Override
    public void writeLine(Supplier<String> text) {
        this.options4.writeLine(text);
        this.options42.writeLine(text);
    }

    @Override
    public void writeHeader(String header) {
        this.options4.writeHeader(header);
        this.options42.writeHeader(header);
    }

    @Override
    public void writeDeferred(Supplier<String> text) {
        this.options4.writeDeferred(text);
        this.options42.writeDeferred(text);
    }
}
