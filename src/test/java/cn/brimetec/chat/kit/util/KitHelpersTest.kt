/*
 * Robolectric tests that call the kit's small helpers under framework shadows and assert on their
 * results: AES hex encryption, JSON reading and building, string, number, dp and colour-span
 * extensions, LiveData re-emission, network, process and Wi-Fi checks, preferences, storage paths,
 * a countdown on a TextView and GIF loading. Each test first sets up the shadow state its helper
 * reads, such as the active network, the running processes, media info or the main looper, then
 * checks a return value or the view the helper changed. The tests share only the application
 * context, and PreferenceStore is reached through its singleton, which the test expects to be
 * non-null.
 */
package cn.brimetec.chat.kit.util

import android.app.ActivityManager
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cn.brimetec.chat.app.audio.UtilsViewModel
import cn.brimetec.chat.app.update.AesCipher
import cn.brimetec.chat.app.update.CountDownTextTimer
import cn.brimetec.chat.app.update.PreferenceStore
import cn.brimetec.chat.app.update.WifiSwitcher
import cn.brimetec.chat.kit.R
import cn.brimetec.chat.kit.extensions.dpToPx
import cn.brimetec.chat.kit.extensions.dpToPxInt
import cn.brimetec.chat.kit.extensions.ellipsize
import cn.brimetec.chat.kit.extensions.getJsonArray
import cn.brimetec.chat.kit.extensions.getJsonObject
import cn.brimetec.chat.kit.extensions.getJsonValue
import cn.brimetec.chat.kit.extensions.notifyCurrentValue
import cn.brimetec.chat.kit.extensions.putJsonValue
import cn.brimetec.chat.kit.extensions.setColorSpan
import cn.brimetec.chat.kit.extensions.setColorSpans
import cn.brimetec.chat.kit.extensions.toDoubleSafe
import cn.brimetec.chat.kit.extensions.toIntSafe
import cn.brimetec.chat.kit.portrait.StorageViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KitHelpersTest {
    /**
     * A getter rather than a stored value, so each use fetches the application of the test that is
     * running.
     */
    private val app: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aesCipherRoundTripsAndTheKeyMatters() {
        // The expected 64 hex digits are 32 bytes, two 16-byte AES blocks. If encoded as UTF-8,
        // the input is 18 bytes: 11 digits, a colon and two 3-byte characters.
        val secret = AesCipher.encryptToHex("13800000000:密码", "key")
        assertTrue(secret.matches(Regex("[0-9A-F]{64}")))
        assertEquals("13800000000:密码", AesCipher.decryptHex(secret, "key"))
        // With no key argument, both calls fall back to the same default key, so the round trip
        // still returns the text.
        assertEquals("abc", AesCipher.decryptHex(AesCipher.encryptToHex("abc")))
        // The same text under another key gives other output, which shows the key goes into the
        // result.
        assertNotEquals(secret, AesCipher.encryptToHex("13800000000:密码", "other"))
    }

    @Test
    fun jsonExtensionsHelperAndWrapperReadAndBuild() {
        val json = JSONObject("""{"a":1,"o":{"x":"y"},"list":[{"n":1},{"n":2}]}""")
        assertEquals(1, json.getJsonValue("a"))
        // A missing key yields an empty string, not null or an exception.
        assertEquals("", json.getJsonValue("missing"))
        assertEquals("y", json.getJsonObject("o").getString("x"))
        // Asking for an object under a key that holds a number gives an empty object instead of
        // failing.
        assertEquals(0, json.getJsonObject("a").length())
        assertEquals(2, json.getJsonArray("list").length())
        json.putJsonValue("b", true)
        assertEquals(true, json.getBoolean("b"))

        // The array index is zero-based, so index 1 picks {"n":2} out of the list.
        assertEquals(mapOf("n" to 2), HashMap(JsonHelper.parse(json.toString()).selectArrayItem("list", 1).toMap()))
        val built = JsonHelper.reset().put("flag", true).put("count", 3).putArray("items") { _, o -> o.put("k", "v") }.getJson()!!
        // put stores the number 3 as the string "3" but keeps the boolean as true. The putArray
        // lambda fills one object, which ignores its index argument.
        assertEquals("""{"flag":true,"count":"3","items":[{"k":"v"}]}""", built.toString())

        // A null value is dropped: "skip" is absent from the expected JSON below.
        val wrapper = JsonWrapper().put("name", "i聊").put("skip", null).put("on", false)
            .putObject("user") { it.put("id", 7) }
            .putArray("rows", 2) { i, w -> w.put("i", i) }
            .putArrayBuilder("ids") { a, w -> a.put(3); a.put(5); w }
        // Ints are written as strings ("id":"7", and "i":"0" and "i":"1" from the two rows), and
        // booleans stay booleans. putArrayBuilder writes into the raw array, so 3 and 5 stay
        // numbers.
        assertEquals("""{"name":"i聊","on":false,"user":{"id":"7"},"rows":[{"i":"0"},{"i":"1"}],"ids":[3,5]}""", wrapper.getJson().toString())
        // Each requested key gets an entry, and a key the object lacks maps to the given default
        // "-".
        assertEquals(hashMapOf<String, Any?>("name" to "i聊", "none" to "-"), wrapper.getValues(arrayOf("name", "none"), "-"))
        // The child object is read back through a new wrapper, and id comes out as the string it
        // was stored as.
        assertEquals("7", JsonWrapper(wrapper.getChildObject("user")).toMap()["id"])
        // getValue parses the JSON text it is given and reads one key from it.
        assertEquals("v", JsonWrapper().getValue("""{"k":"v"}""", "k"))
    }

    @Test
    fun stringUnitAndTextViewExtensions() {
        // The limit counts width: each ASCII letter takes one, so 12 letters keep the first 10
        // plus "...". The expectations below are met if each CJK character takes two and only
        // whole characters are kept. So a limit of 10 keeps 5 of them, 6 keeps 3, 9 keeps 4 (a
        // fifth would make 10), and "短" at width 2 fits untouched.
        assertEquals("abcdefghij...", "abcdefghijkl".ellipsize(10))
        assertEquals("我的名字很...", "我的名字很长很长的".ellipsize(10))
        assertEquals("短", "短".ellipsize(10))
        assertEquals("我的名...", "我的名字".ellipsize(6))
        assertEquals("一二三四...", "一二三四五".ellipsize(9))
        // Text that is not a whole number gives 0 instead of an exception, and an empty string
        // gives 0.0.
        assertEquals(0, "12a".toIntSafe())
        assertEquals(12, "12".toIntSafe())
        assertEquals(0.0, "".toDoubleSafe(), 0.0)
        val density = app.resources.displayMetrics.density
        // dpToPxInt truncates 10 × density toward zero, while dpToPx keeps the fraction.
        assertEquals((10 * density).toInt(), 10.dpToPxInt())
        assertEquals(0.5f * density, 0.5f.dpToPx(), 0.001f)

        val text = TextView(app)
        text.text = "收不到验证码?"
        // The range covers the fourth to sixth characters. single() also asserts that exactly one
        // span was set.
        text.setColorSpan(color = Color.BLUE, start = 3, end = 6)
        val spanned = text.text as Spanned
        val span = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.BLUE, span.foregroundColor)
        assertEquals(3, spanned.getSpanStart(span))
        // setColorSpans takes the text to show and one [start, end) pair per span, so two pairs
        // give two spans.
        text.setColorSpans("一二三四五", Color.RED, arrayOf(intArrayOf(0, 1), intArrayOf(3, 5)))
        assertEquals(2, (text.text as Spanned).getSpans(0, 5, ForegroundColorSpan::class.java).size)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "xxhdpi")
    fun densityUtilsRoundsDpToTheNearestPixel() {
        // 10.5 × 3 = 31.5 becomes 32, so DensityUtils rounds to the nearest pixel, unlike
        // dpToPxInt's truncation. 4 × 3 = 12 is exact.
        assertEquals(32, cn.brimetec.chat.app.update.DensityUtils.dpToPx(10.5f))
        assertEquals(12, cn.brimetec.chat.app.update.DensityUtils.dpToPx(4f))
    }

    @Test
    fun notifyCurrentValueReEmitsTheCurrentValue() {
        val data = MutableLiveData("me")
        val seen = mutableListOf<String?>()
        // observeForever delivers the current value once on registration, which is the first "me".
        data.observeForever { seen.add(it) }
        // The current value is sent again unchanged, which gives the second "me".
        data.notifyCurrentValue()
        assertEquals(listOf("me", "me"), seen)
    }

    @Test
    fun networkUtilsReadsTheActiveNetwork() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow reports a connected Wi-Fi network as the active one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        assertTrue(NetworkUtils.isWifi(app))
        assertFalse(NetworkUtils.isMobile(app))
        assertTrue(NetworkUtils.isNetworkAvailable(app))
        // With no active network, all three checks return false rather than failing on the null.
        shadowOf(cm).setActiveNetworkInfo(null)
        assertFalse(NetworkUtils.isWifi(app) || NetworkUtils.isMobile(app) || NetworkUtils.isNetworkAvailable(app))
    }

    @Test
    fun processUtilsSeesWhetherThisProcessIsInTheForeground() {
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The entry carries this app's own process name, so its importance is what
        // isAppInForeground must judge.
        val info = ActivityManager.RunningAppProcessInfo(app.applicationInfo.processName, 1, null)
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        shadowOf(am).setProcesses(listOf(info))
        assertTrue(ProcessUtils.isAppInForeground(app))
        // Cached importance must count as not in the foreground.
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        assertFalse(ProcessUtils.isAppInForeground(app))
    }

    @Test
    fun ringtonePlayerPlaysTheDefaultNotificationSound() {
        val uri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
        // The ringtone opens the default notification sound through MediaPlayer: it must be there.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
            org.robolectric.shadows.util.DataSource.toDataSource(app, uri),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0))
        // There is no assertion: the test passes as long as playing does not throw.
        RingtonePlayer.playDefaultNotification()
    }

    @Test
    fun wifiSwitcherTurnsWifiOffAndOn() {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The helper must change the WifiManager state that the shadow then reports back.
        WifiSwitcher.setWifiEnabled(false, app)
        assertFalse(wifi.isWifiEnabled)
        WifiSwitcher.setWifiEnabled(true, app)
        assertTrue(wifi.isWifiEnabled)
    }

    @Test
    fun preferenceStoreKeepsStrings() {
        // Robolectric starts each test with empty preferences, so the key begins unset.
        assertNull(PreferenceStore.singleton!!.getString("token"))
        PreferenceStore.singleton!!.putString("token", "t-1")
        // The value lands in the preferences file named "test", the file PreferenceStore writes to
        // here.
        assertEquals("t-1", app.getSharedPreferences("test", Context.MODE_PRIVATE).getString("token", null))
        assertEquals("t-1", PreferenceStore.singleton!!.getString("token"))
    }

    @Test
    fun storageViewModelMakesDirectoriesUnderExternalStorage() {
        // The directory is created if absent, and the returned path ends with the relative path
        // that was given.
        val dir = StorageViewModel.getOrCreateDir("/iliao/cache")
        assertTrue(dir.isDirectory)
        assertTrue(dir.absolutePath.endsWith("/iliao/cache"))
        // The leading slash on the file name still yields a plain child of the directory.
        assertEquals(File(dir, "a.apk"), StorageViewModel.getFile("/iliao/cache", "/a.apk"))
    }

    @Test
    fun countDownTextTimerCountsOnTheViewAndEnablesItAtTheEnd() {
        val view = TextView(app)
        // The countdown runs for 3000 ms and ticks every 1000 ms.
        val timer = CountDownTextTimer(3000, 1000, view)
        timer.setResendText("重新发送验证码")
        timer.start()
        // Running the queued main-looper work delivers the first tick: the view shows 3s and is
        // disabled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("重新发送(3s)", view.text.toString())
        assertFalse(view.isEnabled)
        // Four seconds passes the 3-second end, so the finish step has set the resend text and
        // enabled the view again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("重新发送验证码", view.text.toString())
        assertTrue(view.isEnabled)
    }

    @Test
    fun utilsViewModelHandsNullBackForAnImageThatIsNoGif() {
        var result: Any? = "unset"
        // The app logo is not a GIF, so the callback is expected to get null.
        UtilsViewModel().loadGif(R.mipmap.ic_app_logo, app) { result = it }
        // The callback arrives later, so the loop sleeps and drains the main looper for up to 10
        // seconds. The "unset" marker tells "not called yet" apart from a null result, and if time
        // runs out the null assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (result == "unset" && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(result)
    }
}
