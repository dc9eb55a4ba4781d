/*
 * Prints a bitmap with PrintHelper for a given context, applying the stored scale mode and color
 * mode before starting the job under the stored name.
 */
package app.slider;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.print.PrintHelper;

import java.util.function.Consumer;

public final class PrintBitmapConsumer implements Consumer<Context> {
    public final String jobName;
    public final Bitmap bitmap;
    public final int documentType;
    public final int colorMode;
    public final int documentIndex;

    /**
     * The arguments arrive in a different order from the fields: the first is the scale mode, the
     * third the color mode, the fourth the job name and the fifth the bitmap.
     */
    public PrintBitmapConsumer(int type, int index, int mode, String name, Bitmap image) {
        documentType = type;
        documentIndex = index;
        colorMode = mode;
        jobName = name;
        bitmap = image;
    }

    @Override
    public void accept(Context context) {
        PrintHelper helper = new PrintHelper(context);
        helper.setScaleMode(documentType);
        helper.setColorMode(colorMode);

        // With a null bitmap the helper is still configured, but no print job starts.
        if (bitmap != null) {
            // Portrait or landscape page follows the bitmap's shape.
            helper.printBitmap(jobName, bitmap);
        }
    }
}
