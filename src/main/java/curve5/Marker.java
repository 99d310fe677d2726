package curve5;

public class Marker {
}
