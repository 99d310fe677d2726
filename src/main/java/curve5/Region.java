package curve5;

public class Region {
}
