package app3.search2;

public class Kind4 {
    public static final Kind4 ROOM = new Kind4();

    public Kind4() {
    }
}
