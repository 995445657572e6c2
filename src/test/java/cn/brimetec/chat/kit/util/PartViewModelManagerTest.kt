/*
 * Tests that activities annotated with the same @PartViewModel name share one ViewModelStore
 * owner, and that its ViewModels are cleared only when the last of those activities is destroyed.
 * The manager is registered on the application before any activity is built. Three activities are
 * then created and torn down one by one while CallState.cleared and the owner lookups are checked.
 */
package cn.brimetec.chat.kit.util

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@PartViewModel("call")
class CallListActivity : AppCompatActivity()

@PartViewModel("call")
class CallDetailActivity : AppCompatActivity()

class CallState : ViewModel() {
    /**
     * Set in onCleared, so the test can see when the shared owner's store clears its models.
     */
    var cleared = false
    override fun onCleared() {
        cleared = true
    }
}

@RunWith(RobolectricTestRunner::class)
class PartViewModelManagerTest {
    @Test
    fun activitiesNamingAPartShareItsOwnerUntilTheLastOneIsDestroyed() {
        PartViewModelManager.register(RuntimeEnvironment.getApplication() as Application)
        val list = Robolectric.buildActivity(CallListActivity::class.java).setup()
        val secondList = Robolectric.buildActivity(CallListActivity::class.java).setup()
        val detail = Robolectric.buildActivity(CallDetailActivity::class.java).setup()
        val owner = PartViewModelManager.getPartModel(CallListActivity::class.java)!!
        // Two different activity classes carrying the name "call" resolve to the same owner.
        assertSame(owner, PartViewModelManager.getPartModel(CallDetailActivity::class.java))
        val state = owner.createProvider().get(CallState::class.java)
        // Providers from either class return the same CallState instance.
        assertSame(state, PartViewModelManager.getPartModel(CallDetailActivity::class.java)!!.createProvider().get(CallState::class.java))
        // A second argument of 1 finds no owner, while the default lookup does.
        assertNull(PartViewModelManager.getPartModel(CallListActivity::class.java, 1))

        // Two of the three activities remain, so the owner and its state survive.
        list.pause().stop().destroy()
        assertFalse(state.cleared)
        assertSame(owner, PartViewModelManager.getPartModel(CallDetailActivity::class.java))
        detail.pause().stop().destroy()
        assertFalse(state.cleared)
        assertSame(owner, PartViewModelManager.getPartModel(CallListActivity::class.java))
        // The last "call" activity is destroyed, so the state is cleared and neither class finds
        // an owner any more.
        secondList.pause().stop().destroy()
        assertTrue(state.cleared)
        assertNull(PartViewModelManager.getPartModel(CallDetailActivity::class.java))
    }
}
