package app.search;

import app2.SessionUuid;

public class SortedSeeker {
    public SortedSeeker() {
    }

    public SortedSeeker(SessionUuid sessionUuid) {
    }
}
