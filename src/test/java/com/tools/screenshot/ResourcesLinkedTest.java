/*
 * Builds a Material button under the app theme and reads the app name, checking that library and
 * app resources resolve from one linked set.
 */
package com.tools.screenshot;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build links the app's resources with the libraries': Material views inflate under the app's theme. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesLinkedTest {

    @Test
    public void materialViewInflatesUnderAppTheme() {
        ContextThemeWrapper context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme);
        // MaterialButton throws when the theme does not derive from Material's
        new MaterialButton(context);
        // The name string comes from the app's own resources, so the app side of the link is
        // checked as well as the library side.
        assertEquals("Screenshot", context.getString(R.string.app_name));
    }
}
