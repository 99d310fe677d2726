package markers;

public class Marker {
}
