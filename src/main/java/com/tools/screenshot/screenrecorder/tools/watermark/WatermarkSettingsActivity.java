/*
 * Hosts the settings of one watermark type. The intent extra "watermark_type" picks a
 * WatermarkType by ordinal, and that type supplies both the toolbar title and the fragment put
 * into R.id.fragment. The toolbar's back arrow finishes the activity through FinishClickListener.
 * If the fragment container or the toolbar is missing, onCreate throws a NullPointerException
 * naming the missing id.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.tools.screenshot.R;

import androidx.fragment.app.FragmentTransaction;

import watermark.settings.FinishClickListener;

public class WatermarkSettingsActivity extends Hilt_WatermarkSettingsActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, the first WatermarkType; any value outside
        // 0..values().length-1 throws ArrayIndexOutOfBoundsException.
        WatermarkType watermarkType = WatermarkType.values()[getIntent().getIntExtra("watermark_type", 0)];

        View view = LayoutInflater.from(this).inflate(R.layout.activity_watermark_settings, null, false);
        // Every required view must be present, otherwise the missing id is reported below
        int missingId = R.id.fragment;
        FrameLayout fragmentContainer = (FrameLayout) view.findViewById(R.id.fragment);
        if (fragmentContainer != null) {
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                // The cast requires the layout's root to be a LinearLayout.
                setContentView((LinearLayout) view);
                toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
                toolbar.setNavigationOnClickListener(new FinishClickListener(this));
                toolbar.setTitle(watermarkType.getTitle().resolve(this));

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // savedInstanceState is not checked, so after the activity is recreated this
                // replaces any restored fragment with a new one.
                fragmentTransaction.replace(R.id.fragment, watermarkType.getFragment());
                fragmentTransaction.commit();
                return;
            }
            // Reached only when the container exists but the toolbar does not.
            missingId = R.id.toolbar;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
