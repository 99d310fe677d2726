package app.aim;

import app.render6.Output;

public class Dumper {
    public Output output;
    public boolean second;

    public Dumper() {
    }

    public Dumper(Output output, boolean second) {
        this.output = output;
        this.second = second;
    }

    public boolean loaded;

    /** Loads the output once: it is flagged (first flag from second) and marked loaded; a second call does nothing. */
    public void load() throws java.io.IOException {
        if (this.loaded) {
            return;
        }
        Output.setFlags(this.output, this.second, false, false);
        this.loaded = true;
    }
}
