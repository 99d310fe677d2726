package app.search;

import app.PageWriter;
import app.curve13.PageStore;
import app.curve15.RenderTask;
import app.curve5.CurveFitter2;

public abstract class Matcher {
    public void match(RenderTask task, CurveFitter2 fitter) {
    }

    public static void send(PageStore pageStore, String string, Object[] objects) {
    }

    public void setSink(PageWriter.PageSink pageSink) {
    }

    public static String translate(String string) {
        return null;
    }
}
