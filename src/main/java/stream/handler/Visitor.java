package stream.handler;

import app.search4.StatusRecord;

public class Visitor {
    public void visitStatus(StatusRecord statusRecord) {}
}
