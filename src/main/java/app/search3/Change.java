package app.search3;

public class Change {
    private Object tooltip;
    private Object text;
    private Object value;

    public Object getTooltip() { return this.tooltip; }

    public Object getText() { return this.text; }

    public Object getValue() { return this.value; }
}
