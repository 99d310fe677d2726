package level;

public class Level4 {
}
