/*
 * Acts as a standalone ViewModelStoreOwner, so ViewModels can be obtained without an activity or
 * fragment.
 */
package cn.brimetec.chat.kit.portrait

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import cn.brimetec.chat.kit.util.Utils

class ViewModelOwner : ViewModelStoreOwner {
    override fun getViewModelStore(): ViewModelStore {
        return store
    }

    private val store = ViewModelStore()

    private val factory: ViewModelProvider.AndroidViewModelFactory =
        ViewModelProvider.AndroidViewModelFactory(Utils.getApp())

    /**
     * Every call makes a new provider, but all of them share this store, so one ViewModel class
     * yields a single shared instance.
     */
    fun createProvider(): ViewModelProvider {
        return ViewModelProvider(this, factory)
    }

}
