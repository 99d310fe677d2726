package app.exchange;

public class ItemExchange {
}
