package host;

public class Owner extends app2.Screen {
}
