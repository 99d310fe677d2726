package app.curve23;

import app.curve3.IndexSearcher;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step IndexSearcher adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class Callback5 implements ThrowingAction {
    public IndexSearcher indexSearcher;

    public Callback5() {
    }

    public Callback5(IndexSearcher indexSearcher) {
        this.indexSearcher = indexSearcher;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
