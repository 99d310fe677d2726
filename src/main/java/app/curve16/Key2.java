package app.curve16;

public enum Key2 {
    KEY;
}
