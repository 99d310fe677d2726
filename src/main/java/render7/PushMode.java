package render7;

public class PushMode {
}
