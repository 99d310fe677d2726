package dimension;

public class World4 {
}
