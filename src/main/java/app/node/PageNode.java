package app.node;

public class PageNode {
}
