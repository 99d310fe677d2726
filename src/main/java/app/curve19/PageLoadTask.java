package app.curve19;

import app.curve13.IntMapper;
import app.render.Dispatcher;

public class PageLoadTask {
    private Dispatcher dispatcher;
    private IntMapper intMapper;

    public PageLoadTask(Dispatcher dispatcher, IntMapper intMapper) {
        this.dispatcher = dispatcher;
        this.intMapper = intMapper;
    }
}
