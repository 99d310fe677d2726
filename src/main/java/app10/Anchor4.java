package app10;

public class Anchor4 {
}
