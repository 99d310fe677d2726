package app2.loader.decoder;

public class NodeVisitor {
}
