package app.billing;

/** The store connection's state: the country code the store reported once connected. */
public class BillingWrapper {
    public volatile String countryCode;
}
