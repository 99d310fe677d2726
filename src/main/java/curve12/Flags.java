package curve12;

public class Flags {
}
