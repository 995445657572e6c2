/*
 * Holds one observable float progress value, starting at zero, exposed through LiveData.
 */
package cn.brimetec.chat.app.audio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ProgressViewModel extends ViewModel {
    public MutableLiveData<Float> progress = new MutableLiveData<>(0f);
}
