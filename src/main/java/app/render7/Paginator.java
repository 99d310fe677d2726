package app.render7;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app3.Context;

/** The step Context adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Paginator implements ThrowingAction {
    public Context context;

    public Paginator() {
    }

    public Paginator(Context context) {
        this.context = context;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
