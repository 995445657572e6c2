/*
 * Sets up crash reporting, image preview config and app badges on start, and only in the process
 * named com.iliao also the IM kit, push service, a location message view holder and media
 * directories. It counts started activities to tell when the app goes to the background. On the
 * next activity start after that, it shows a pattern-lock dialog if the lock is enabled, and it
 * keeps a TextFontViewModel flag true while that dialog is visible. The static block sets
 * SmartRefreshLayout's default header and footer before any layout exists.
 */
package cn.brimetec.chat.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.brimetec.chat.app.audio.PatternLockViewModel;
import cn.brimetec.chat.app.dialog.PatternVerifyDialog;
import cn.brimetec.chat.app.update.AppBadgeManager;
import cn.brimetec.chat.kit.KitConfig;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.WfcUIKit;
import cn.brimetec.chat.kit.conversation.message.ImagePreview;
import cn.brimetec.chat.kit.conversation.message.viewholder.MessageViewHolderRegistry;
import cn.brimetec.chat.kit.portrait.TextFontViewModel;
import cn.brimetec.chat.kit.third.location.viewholder.LocationMessageContentViewHolder;
import cn.brimetec.chat.kit.util.PartViewModelManager;
import cn.wildfirechat.push.PushService;

import com.iliao.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MyApp extends BaseApplication {

    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    private static MyApp instance;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String buglyAppId = "YOUR_BUGLY_APP_ID";
    private PatternLockViewModel patternModel;
    private TextFontViewModel globalModel;
    /**
     * Number of activities started but not yet stopped.
     */
    private int activityCount;
    /**
     * Set when the count drops to zero and cleared by showPatternDialog on the next start.
     */
    private boolean inBackground; // 标记APP是否在后台
    /**
     * Kept so that a second dialog is not stacked on one still showing.
     */
    private PatternVerifyDialog patternDialog;

    static {
        // Runs when the class loads, before onCreate, so every SmartRefreshLayout created later
        // picks up these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            @NonNull
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Applied to each layout as its header is created.
                int[] colorId = new int[]{R.color.colorPrimary, R.color.color_FFE90D};
                layout.setPrimaryColorsId(colorId);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Matches this process's pid against the running processes and returns its name, or null when
     * none matches.
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Example: after Home the count went 1 to 0 and marked the background; the next
                // start brings it back to 1 and, since inBackground is true, shows the dialog.
                activityCount++;
                Log.d("测试拉起", activity.getClass().getSimpleName());
                // When activity A starts B, B starts (count 2) before A stops (count 1), so
                // switching screens never reaches zero or shows the dialog.
                if (inBackground) {
                    showPatternDialog(activity);
                }
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // The count reaches zero only when the last started activity stops, for example
                // when the user presses Home. An activity that stops to be recreated, as on a
                // rotation, does not leave the app.
                activityCount--;
                if (0 == activityCount && !activity.isChangingConfigurations()) {  //已经进入后台了，处理相应的业务
                    markInBackground(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

    private void markInBackground(Activity activity) {
        inBackground = true;
    }

    private void showPatternDialog(Activity activity) {
        // Cleared before the lock check, so each return from background triggers at most one
        // attempt, even when the lock is disabled.
        inBackground = false;
        if (patternModel.isPatternLockEnabled()) {
            if (patternDialog != null && patternDialog.isShowing()) {
                return;
            }
            patternDialog = new PatternVerifyDialog(activity).build();
            // Listeners are attached before show() so the show callback also fires for this first
            // display.
            patternDialog.setOnShowListener(() -> {
                globalModel.setFontChanged(true);
            });
            patternDialog.setOnDismissListener(() -> {
                globalModel.setFontChanged(false);
            });
            patternDialog.show();
        }
    }

    /**
     * Each of the four KitConfig directories is created with any missing parents; existing ones
     * are left as they are.
     */
    private void createAppDirectories() {
        File dirFileImages = new File(KitConfig.IMAGE_DIR);
        if (!dirFileImages.exists()) {
            dirFileImages.mkdirs();
        }
        File portDir = new File(KitConfig.PORTRAIT_DIR);
        if (!portDir.exists()) {
            portDir.mkdirs();
        }
        File fileDir = new File(KitConfig.FILE_DIR);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File videoDir = new File(KitConfig.VIDEO_DIR);
        if (!videoDir.exists()) {
            videoDir.mkdirs();
        }
    }

    @Override
    public void onCreate() {
        // Called first so that BaseApplication's static context is set before getAppContext() is
        // used below.
        super.onCreate();
        instance = this;
        PartViewModelManager.INSTANCE.register(MyApp.this);
        CrashReport.initCrashReport(getApplicationContext(), buglyAppId, false);
        ImagePreview.INSTANCE.loadConfig();
        // Both ViewModels come from the provider ViewModelHelper returns for this Application;
        // showPatternDialog reads both, so they must be set before any activity starts.
        patternModel = ViewModelHelper.getInstance().getViewModelProvider(this).get(PatternLockViewModel.class);
        globalModel = ViewModelHelper.getInstance().getViewModelProvider(this).get(TextFontViewModel.class);
        // The package name serves as the channel id, and the built notification is handed to
        // AppBadgeManager with the main activity's class name.
        NotificationCompat.Builder builder = new NotificationCompat
                .Builder(BaseApplication.getAppContext(), getPackageName())
                .setContentTitle("title")
                .setContentText("text")
                .setSmallIcon(R.mipmap.ic_app_logo);
        AppBadgeManager.init(getPackageName(), "cn.brimetec.chat.app.main.MainActivity", builder.build(), this);
        // Other processes of the app skip IM, push, view holder and directory setup.
        if (getProcessName(this).equals("com.iliao")) {
            //IM 的初始化要果断主进程中。
            WfcUIKit wfcUIKit = WfcUIKit.getInstance();
            wfcUIKit.init(this);
            // The service provider is set only after the kit's init.
            wfcUIKit.setAppServiceProvider(AppService.getInstance());

            PushService.init(this, "com.iliao");
            // 如下代码示例自定义位置消息的会话窗口展示
            MessageViewHolderRegistry.getInstance().registerMessageViewHolder(LocationMessageContentViewHolder.class, R.layout.conversation_item_location_send, R.layout.conversation_item_location_receive);

            createAppDirectories();
        }
        // Registered in every process, after patternModel and globalModel have been assigned.
        registerActivityCallbacks();
    }


}
