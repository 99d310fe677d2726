package curve23;

public class Lookup3 {
}
