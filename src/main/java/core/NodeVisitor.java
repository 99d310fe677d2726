package core;

public class NodeVisitor {
}
