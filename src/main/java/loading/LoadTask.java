package loading;

import app.curve4.ThrowingAction;
import app.layout.Settings;
import app.sampling.PageLoader;

/** The step PageLoader adds in build; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class LoadTask implements ThrowingAction {
    public final PageLoader pageLoader;

    public LoadTask(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
