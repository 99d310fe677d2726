package sampling;

public class Context5 {
}
