package node;

import app.curve12.ChatPrinter;
import app.render.curve.Transform;

public interface NodeVisitor extends ChatPrinter {
    void visit(Transform transform);
}
