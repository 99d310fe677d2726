package curve8;

public class MathHelper3 {
}
