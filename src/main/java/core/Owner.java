package core;

/** The widget that holds others: the owner a panel is placed in. */
public class Owner extends app2.Owner2 {
}
