package render.tasks;

public class NodeVisitor {
}
