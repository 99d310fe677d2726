package service.request;

public class Request {
}
