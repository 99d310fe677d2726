package region;

public class Region {
}
