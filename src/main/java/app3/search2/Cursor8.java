package app3.search2;

public class Cursor8 {
    public Cursor8() {
    }
}
