package curve22;

public class Settings6 {
}
