package data.handler;

public class NodeVisitor {
}
