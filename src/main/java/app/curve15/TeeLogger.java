package app.curve15;

import app.curve14.Options4;

public class TeeLogger {
    private Options4 options4;
    private Options4 options42;

    public TeeLogger(Options4 options4, Options4 options42) {
        this.options4 = options4;
        this.options42 = options42;
    }
}
