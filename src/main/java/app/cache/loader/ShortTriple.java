package app.cache.loader;

public class ShortTriple {
    public short value;
    public short second;
    public short third;

    public ShortTriple() {
    }

    public ShortTriple(short value, short second, short third) {
        this.value = value;
        this.second = second;
        this.third = third;
    }

}
