/*
 * A final class declared with no fields, methods or behaviour.
 */
package premium.billing;

public final class PremiumPurchasesHolder {
}
