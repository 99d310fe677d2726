package app.render4;

public enum Node {
    FACING;
}
