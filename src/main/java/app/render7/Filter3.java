package app.render7;

public enum Filter3 {
    ALL;
}
