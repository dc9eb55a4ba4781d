/*
 * Consumer that casts each value to Price and hands it to ItemsBuilder.put, which writes it only
 * when a currency is set.
 */
package e.a.a.c.f.analytics;

import app.shop.model.Price;

import java.util.function.Consumer;

public final class PriceConsumer implements Consumer {

  public final ItemsBuilder builder;

  public PriceConsumer(final ItemsBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final void accept(final Object price) {
    this.builder.put((Price) price);
  }
}
