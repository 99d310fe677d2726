package app.render4;

public class Queue2 {
    public Queue2() {
    }

    public Queue2(byte b, Object object) {
    }
}
