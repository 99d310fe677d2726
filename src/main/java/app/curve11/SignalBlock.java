package app.curve11;

import app.render6.DecodeContext;

public class SignalBlock {
    public DecodeContext context;
    public boolean scaled;

    public DecodeContext getContext() {
        return this.context;
    }

    public boolean isScaled() {
        return this.scaled;
    }
}
