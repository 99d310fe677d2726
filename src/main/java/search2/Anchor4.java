package search2;

public class Anchor4 {
}
