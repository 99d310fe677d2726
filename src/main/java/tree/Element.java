package tree;

public class Element {
    public Element() {
    }
}
