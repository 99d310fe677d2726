package app.animation.curve;

import app.layout.curve2.Host3;

public class DoubleSearcher {
    public Host3 host3;

    public DoubleSearcher() {
    }

    public DoubleSearcher(Host3 host3) {
        this.host3 = host3;
    }

}
