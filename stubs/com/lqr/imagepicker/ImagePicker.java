// Stand-in for the image picker library (not served): starts the picker screen for a result.
// The picker answers RESULT_OK with EXTRA_RESULT_ITEMS, a list holding the picked ImageItem.
package com.lqr.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lqr.imagepicker.ui.ImageGridActivity;

public class ImagePicker {
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startPicker(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageGridActivity.class), requestCode);
    }

    public void startPicker(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), ImageGridActivity.class), requestCode);
    }
}
