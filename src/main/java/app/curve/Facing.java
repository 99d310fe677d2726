package app.curve;

public enum Facing {
    FACING_1,
    FACING_2;

    public byte width;
    public boolean italic;

    public byte getWidth() {
        return this.width;
    }

    public boolean isItalic() {
        return this.italic;
    }
}
