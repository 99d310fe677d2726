package app.search3;

import app.search.FitTask;
import app4.Trigger;
import engine.render.ListenerInvocation;

public class Dispatcher {
    public static void dispatch(FitTask fitTask) {}

    public static void schedule(Trigger trigger) {}

    public static void submit(ListenerInvocation listenerInvocation) {}
}
