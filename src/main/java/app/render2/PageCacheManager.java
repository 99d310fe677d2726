package app.render2;

import app.curve14.CurveFitter2;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step CurveFitter2 adds after its mapped values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PageCacheManager implements ThrowingAction {
    public CurveFitter2 curveFitter2;

    public PageCacheManager() {
    }

    public PageCacheManager(CurveFitter2 curveFitter2) {
        this.curveFitter2 = curveFitter2;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
