package app.databinding;

import androidx.databinding.BindingBuildInfo;

/**
 *  一个空的类
 */
@BindingBuildInfo
public class BindingMarker {
}
