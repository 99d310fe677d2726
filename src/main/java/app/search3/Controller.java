package app.search3;

import app.search5.Config;

public class Controller {
    private byte flags;

    public void attach(Config config) {}

    public void detach(Config config) {}

    public void setFlags(byte value) { this.flags = value; }

    public void reset() {}
}
