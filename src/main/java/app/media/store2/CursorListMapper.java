/*
 * Turns a Cursor into a list by applying the mapper once per row, starting at the first; an empty
 * cursor gives an empty list.
 */
package app.media.store2;

import android.database.Cursor;

import java.util.function.Function;

import java.util.ArrayList;

/**
 * Maps every row of a cursor with the given function and closes the cursor.
 */
public final class CursorListMapper implements Function {
    public final Function mapper;

    public CursorListMapper(Function mapper) {
        this.mapper = mapper;
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {

        Function function = this.mapper;
        Cursor cursor = (Cursor) obj;
        try {
            ArrayList list = new ArrayList();
            if (cursor.moveToFirst()) {
                do {
                    // The mapper receives the same cursor moved to each row in turn, so it must
                    // read its values during the call, since the cursor is closed afterwards.
                    list.add(function.apply(cursor));
                }
                while (cursor.moveToNext());
            } else {
                Object[] objArr = new Object[0];
                timber.log.Timber.d("No rows found!", objArr);
            }
            return list;
        } finally {
            // Runs even when the mapper throws, so the cursor is closed on every path.
            cursor.close();
        }

	}
}
