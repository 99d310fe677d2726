package render3;

public class BooleanProperty {
}
