package app.animation.curve;

import app.curve21.Bootstrap;

public class KeyframeCurve2 {
    public Bootstrap bootstrap;

    public KeyframeCurve2() {
    }

    public KeyframeCurve2(Bootstrap bootstrap) {
        this.bootstrap = bootstrap;
    }

}
