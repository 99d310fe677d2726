package app.search3;

import app.search.FitTask;
import app4.Trigger;

public class Dispatcher {
    public static void dispatch(FitTask fitTask) {}

    public static void schedule(Trigger trigger) {}
}
