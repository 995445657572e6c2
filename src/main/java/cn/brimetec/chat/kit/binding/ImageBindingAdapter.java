package cn.brimetec.chat.kit.binding;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {

    /**
     * Loads the url into the view; the placeholder shows while loading and stays when the url is
     * null or fails.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(view);
    }
}
