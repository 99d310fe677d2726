package app.curve10;

public class TileSpec {
    public long value;
    public boolean second;
    public boolean third;

    public TileSpec() {
    }

    public TileSpec(long value, boolean second, boolean third) {
        this.value = value;
        this.second = second;
        this.third = third;
    }

}
