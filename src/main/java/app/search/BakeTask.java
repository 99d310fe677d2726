package app.search;

public abstract class BakeTask {
    public BakeTask() {
    }

    public BakeTask(String string, Runnable runnable, Runnable runnable2, boolean flag) {
    }
}
