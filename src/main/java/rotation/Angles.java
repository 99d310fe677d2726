package rotation;

public class Angles {
}
