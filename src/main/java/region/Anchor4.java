package region;

public class Anchor4 {
}
