package app.render7;

import app.render3.Bitmap;

public class PageSession {
    public PageSession() {
    }

    public PageSession(int i, int i2, boolean flag) {
    }

    public void close() {
    }

    public Bitmap getPages() {
        return null;
    }

    public void getTaskId() {
    }

    public void scheduleRelease() {
    }
}
