package app.curve18;

import app.curve23.DnsCallbacks;

/** The callbacks that react to nothing: every event keeps the base behaviour. */
public class DefaultDnsCallbacks extends DnsCallbacks {
}
