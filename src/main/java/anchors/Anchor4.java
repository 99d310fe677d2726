package anchors;

public class Anchor4 {
}
