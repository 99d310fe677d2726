package host;

public class Owner {
}
