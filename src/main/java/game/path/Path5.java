package game.path;

import app.curve4.ThrowingAction;

public class Path5 {
    public static int count() {
        return 0;
    }

    public ThrowingAction getSource() {
        return null;
    }
}
