package corridors;

public class Corridor {
}
