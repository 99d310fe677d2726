package app.curve15;

import app.search.sorted.SyncedTarget;

public class Visitor {
    private SyncedTarget syncedTarget;

    public void visitSyncedTarget(SyncedTarget syncedTarget) {
        this.syncedTarget = syncedTarget;
    }
}
