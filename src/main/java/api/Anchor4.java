package api;

public class Anchor4 {
}
