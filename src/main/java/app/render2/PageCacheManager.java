package app.render2;

import app.curve14.CurveFitter2;

public class PageCacheManager {
    public PageCacheManager() {
    }

    public PageCacheManager(CurveFitter2 curveFitter2) {
    }
}
