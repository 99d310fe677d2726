package sessions;

public class Ridge {
}
