/*
 * Holds a mutable token string, null until assigned, for BillingService.startConnection.
 */
package app.billing.client;

public final class PurchaseHolder {
    public String token;
}
