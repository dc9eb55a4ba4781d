/*
 * Immutable amount paired with a currency string; the value is a double, so amounts are not exact
 * decimals.
 */
package app.shop.model;

public class Price {

    public final double value;

    public final String currency;

    public Price(double value, String currency) {
        this.value = value;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "Price{" +
                "value=" + value +
                ", currency='" + currency + '\'' +
                '}';
    }
}
