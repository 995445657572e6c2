/*
 * Keeps the app server's cookies in a static two-level map (host, then cookie name) and mirrors
 * each host's cookies to the "cookies" preferences as one string set. init has to run first: it
 * clears the map and rebuilds it from preferences. Before init, saveCookies still updates memory
 * but writes nothing to disk. loadCookies reads only the map. A cookie with the same name as an
 * earlier one for that host replaces it.
 */
package cn.brimetec.chat.kit.net;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The app server's cookies per host, kept in the "cookies" preferences so a session outlives the
 * process.
 */
public class CookieStore {
    /**
     * Keyed by host, then by cookie name; concurrent maps let network threads read and write at
     * the same time.
     */
    private static final Map<String, Map<String, Cookie>> COOKIES = new ConcurrentHashMap<>();
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("cookies", Context.MODE_PRIVATE);
        // Clearing drops whatever was saved in memory before init, so the map then holds exactly
        // what preferences held.
        COOKIES.clear();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            HttpUrl url = HttpUrl.parse("http://" + entry.getKey() + "/");
            Map<String, Cookie> cookies = new ConcurrentHashMap<>();
            // The cast expects every value in these preferences to be a string set, which is the
            // only kind saveCookies writes.
            for (Object line : (Set<?>) entry.getValue()) {
                Cookie cookie = Cookie.parse(url, (String) line);
                if (cookie != null) {
                    cookies.put(cookie.name(), cookie);
                }
            }
            COOKIES.put(entry.getKey(), cookies);
        }
    }

    public static List<Cookie> loadCookies(HttpUrl url) {
        List<Cookie> cookies = new ArrayList<>();
        Map<String, Cookie> forHost = COOKIES.get(url.host());
        if (forHost != null) {
            for (Cookie cookie : forHost.values()) {
                // Expired cookies stay in the map and in preferences; they are only left out of
                // the returned list, as are cookies whose domain or path don't match the url.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }

    public static void saveCookies(HttpUrl url, List<Cookie> cookies) {
        Map<String, Cookie> forHost = COOKIES.get(url.host());
        if (forHost == null) {
            forHost = new ConcurrentHashMap<>();
            COOKIES.put(url.host(), forHost);
        }
        for (Cookie cookie : cookies) {
            // A same-named cookie overwrites the earlier one, whatever its domain or path.
            forHost.put(cookie.name(), cookie);
        }
        if (preferences != null) {
            // The whole set for the host is rewritten each time, including any expired cookies
            // still in the map.
            Set<String> lines = new HashSet<>();
            for (Cookie cookie : forHost.values()) {
                lines.add(cookie.toString());
            }
            // apply returns before the disk write finishes.
            preferences.edit().putStringSet(url.host(), lines).apply();
        }
    }
}
