package cn.brimetec.chat.kit.extensions

import android.widget.ImageView

fun ImageView.loadImage(url: String?) {
    // A null url leaves the view's current image untouched.
    if (url != null) {
        k.b.a.f.D(context).load(url).y(this)
    }
}
