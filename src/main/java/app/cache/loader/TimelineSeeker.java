package app.cache.loader;

import app4.MainScreen;
import app.curve4.ThrowingAction;
import app.layout.Settings;

/** The step MainScreen adds for its values; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class TimelineSeeker implements ThrowingAction {
    public MainScreen mainScreen;

    public TimelineSeeker() {
    }

    public TimelineSeeker(MainScreen mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public void perform(Settings writer) throws Exception {
    }
}
