package app.cache.loader;

import app4.MainScreen;

public class TimelineSeeker {
    public MainScreen mainScreen;

    public TimelineSeeker() {
    }

    public TimelineSeeker(MainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }

}
