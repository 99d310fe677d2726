package flags;

public class BoolBlockProperty {
}
