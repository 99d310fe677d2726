package logic;

public enum Strategy {
    DEFAULT;
}
