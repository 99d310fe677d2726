package app.search3;

import java.util.List;

public class Curve {
    private List entries;
    private Object position;

    public List getEntries() { return this.entries; }

    public Object getPosition() { return this.position; }

    public void setPosition(Object value) { this.position = value; }
}
