package cn.brimetec.chat.kit;

import android.content.Context;

/**
 * Where the app server is and where the kit keeps its files.
 */
public class KitConfig {
    /**
     * The app server's base URL, from the "iliao.server" setting (the stand-in server sets it).
     */
    public static final String BASE_URL = System.getProperty("iliao.server", "http://localhost:8080/");

    public static String IMAGE_DIR;
    public static String PORTRAIT_DIR;
    public static String FILE_DIR;
    public static String VIDEO_DIR;

    /**
     * The directories lie under the app's files directory.
     */
    static void init(Context context) {
        String root = context.getFilesDir().getAbsolutePath();
        IMAGE_DIR = root + "/images";
        PORTRAIT_DIR = root + "/portrait";
        FILE_DIR = root + "/file";
        VIDEO_DIR = root + "/video";
    }
}
