package shared;

public class Anchor4 {
}
