package app.node;

/** A section that holds a page, so it is indexed by its name. */
public class PageNode extends app.curve12.CyclingOption {
    public PageNode(String text, String text2, Object value, String[] strings, Object value2, Object value3) {
        super(text, text2, value, strings, value2, value3);
    }
}
