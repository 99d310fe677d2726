package navigation;

public class Marker {
}
