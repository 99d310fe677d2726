package shared.curve16;

public class BaseRenderer4 {
}
