package app.search3;

import app3.RangeSearcher;

public class BaseSearcher extends RangeSearcher {
    private Object resource;

    public Object getResource() { return this.resource; }
}
