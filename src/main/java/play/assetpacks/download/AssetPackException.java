/*
 * Task exception for asset pack download errors whose message is built from the numeric error
 * code, adding the code's name and reference anchor from ErrorCodes when that code is a known key.
 */
package play.assetpacks.download;

import java.util.Map;

import ext.vendor.mobile.play.kit.assetpacks.errors.ErrorCodes;
import ext.vendor.mobile.play.kit.tasks.TaskException;
import ext.runtime.text.builders.StringConcat;

public class AssetPackException extends TaskException {
    public AssetPackException(int errorCode) {
        super(describe(errorCode));
        // The message is built before this check because the super call has to come first, so a
        // zero code is still formatted and only then rejected.
        if (errorCode == 0) {
            throw new IllegalArgumentException("errorCode should not be 0.");
        }
    }

    private static String describe(int errorCode) {
        Map<Integer, String> names = ErrorCodes.errorNames;
        Integer code = errorCode;
        String details;
        // An unknown code such as 12345 gives "Asset Pack Download Error(12345): " with nothing
        // after the colon.
        if (!names.containsKey(code)) {
            details = "";
        } else {
            String name = names.get(code);
            String anchor = ErrorCodes.errorAnchors.get(code);
            int nameLength = String.valueOf(name).length();
            int anchorLength = String.valueOf(anchor).length();
            details = StringConcat.appendAll(new StringBuilder(nameLength + 113 + anchorLength), name,
                    " (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#",
                    anchor, ")");
        }
        return String.format("Asset Pack Download Error(%d): %s", errorCode, details);
    }
}
