package app4.text;

public class Sounds {
    public static final Sounds COLLECT = new Sounds();

    public Sounds() {
    }
}
