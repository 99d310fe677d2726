package app3.search;

public class Cursor8 {
    public Cursor8() {
    }
}
