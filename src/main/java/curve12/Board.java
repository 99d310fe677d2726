package curve12;

public class Board {
}
