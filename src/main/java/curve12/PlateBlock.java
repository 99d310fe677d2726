package curve12;

public class PlateBlock {
}
