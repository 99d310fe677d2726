package render.chain.stack.output;

import app.curve7.Provider;

public class Wrapper {
    public Wrapper() {
    }

    public Wrapper(Provider provider) {
    }
}
