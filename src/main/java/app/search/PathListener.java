package app.search;

import app.curve23.PathFollower;

public class PathListener {
    public PathListener() {
    }

    public PathListener(PathFollower pathFollower) {
    }
}
