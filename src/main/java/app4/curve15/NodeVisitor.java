package app4.curve15;

public class NodeVisitor {
}
