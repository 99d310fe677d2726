package app.search.sorted;

import app.text.layout.Vector3;

public class PairHolder<T, U> {
    private Vector3 first;
    private int second;

    public Vector3 getFirst() { return this.first; }

    public int getSecond() { return this.second; }
}
