package lib.base.common;

public class Profile {
}
