package util;

public class Tracker {
    public int value;

    public void setValue(int value) {
        this.value = value;
    }
}
