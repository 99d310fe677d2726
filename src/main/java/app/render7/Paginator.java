package app.render7;

import app3.Context;

public class Paginator {
    public Paginator() {
    }

    public Paginator(Context context) {
    }
}
