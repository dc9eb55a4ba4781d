/*
 * Adds two boxed Integers as a shared stateless BinaryOperator, such as for Stream.reduce; a null
 * argument throws NullPointerException on unboxing.
 */
package app.merge.bitmap;

import java.util.function.BinaryOperator;

public final class IntSum implements BinaryOperator< Integer > {

    public static final IntSum INSTANCE = new IntSum();

    @Override
    public Integer apply(final Integer integer, final Integer integer2) {
        return integer + integer2;
    }

}
