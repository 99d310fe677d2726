package loading;

import app.sampling.PageLoader;

public class LoadTask {
    public PageLoader pageLoader;

    public LoadTask() {
    }

    public LoadTask(PageLoader pageLoader) {
        this.pageLoader = pageLoader;
    }

}
