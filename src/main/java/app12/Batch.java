package app12;

public class Batch {
    public int size;

    public int size() {
        return this.size;
    }
}
