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

}
