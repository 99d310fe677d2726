package curve8;

public class Side2 {
}
