package app.client;

/**
 * A fresh set of ad signals, made by ClientInfoFactory on each call.
 */
public final class AdSignals {
}
