package world;

public class Target {
    public boolean flipped;

    public boolean isFlipped() {
        return this.flipped;
    }
}
