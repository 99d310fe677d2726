package curve10;

public class Canvas7 {
}
