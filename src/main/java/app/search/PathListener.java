package app.search;

import app.curve23.PathFollower;
import app.layout.Settings;
import app.layout.ThrowingConsumer;

/** The step PathFollower adds for its keys; its own handling of the packet is not in the code base, so the packet passes on unchanged. */
public class PathListener implements ThrowingConsumer<Settings> {
    public PathFollower pathFollower;

    public PathListener() {
    }

    public PathListener(PathFollower pathFollower) {
        this.pathFollower = pathFollower;
    }

    @Override
    public void accept(Settings settings) throws Exception {
    }
}
