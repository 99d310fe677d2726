package app.search.sorted;

public class PairHolder<T, U> {
    private T first;
    private U second;

    public PairHolder(T first, U second) {
        this.first = first;
        this.second = second;
    }

    public T getFirst() { return this.first; }

    public U getSecond() { return this.second; }
}
