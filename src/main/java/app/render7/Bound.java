package app.render7;

import app.curve11.Kind;
import app6.Mode;

/** One element of a vertex: the type of its numbers, what it holds, and its index among elements of that use. */
public class Bound {
    private final Kind kind;
    private final Mode mode;
    private final int offset;

    public Bound(Kind kind, Mode mode, int offset) {
        this.kind = kind;
        this.mode = mode;
        this.offset = offset;
    }

    public Kind getKind() {
        return this.kind;
    }

    public Mode getMode() {
        return this.mode;
    }

    public int getOffset() {
        return this.offset;
    }
}
