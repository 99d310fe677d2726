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

    /** Per band, whether the band is marked; only read while the block is scaled. */
    public boolean[] active = new boolean[0];

    public boolean isActive(int band) {
        return this.active[band];
    }
}
