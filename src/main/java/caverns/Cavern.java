package caverns;

public class Cavern {
}
