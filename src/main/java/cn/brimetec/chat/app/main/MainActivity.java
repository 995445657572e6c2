/*
 * Sets up the main screen in afterViews. It first starts the user lookup, then places the two tab
 * fragments in main_container, both added and one hidden. Each tab click shows one fragment and
 * hides the other, so neither is destroyed and both keep their state. The options menu is built in
 * code, and its item ids are matched in onOptionsItemSelected. The user lookup posts its result
 * into the shared view model only when the server reports success.
 */
package cn.brimetec.chat.app.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.brimetec.chat.app.ApiClient;
import cn.brimetec.chat.app.main.frag.AudioFragment;
import cn.brimetec.chat.kit.BaseActivity;
import cn.brimetec.chat.kit.ViewModelHelper;
import cn.brimetec.chat.kit.net.base.ResultWrapper;
import cn.brimetec.chat.kit.settings.TextFontScaleActivity;
import cn.brimetec.chat.kit.user.MyUserInfoActivity;
import cn.brimetec.chat.kit.user.UserInfoViewModel;
import cn.brimetec.chat.kit.util.JsonHelper;
import cn.wildfirechat.model.UserInfo;

import com.iliao.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The main screen that the login and the unlock open: the call records and discovery tabs, and a
 * menu to my info, the account settings and the font size. It loads the signed-in user by the
 * mobile saved at login into the app-wide UserInfoViewModel.
 */
public class MainActivity extends BaseActivity {

    private UserInfoViewModel userViewModel;
    /**
     * Fresh instances, replaced by the restored fragments when the screen is recreated.
     */
    private Fragment audioFragment = new AudioFragment();
    private Fragment discoveryFragment = new DiscoveryFragment();

    @Override
    protected int contentLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void afterViews() {
        // The app-wide provider makes this the same view model instance that other screens read.
        userViewModel = ViewModelHelper.getInstance().getAppViewModelProvider(this).get(UserInfoViewModel.class);
        loadUserInfo();
        // A recreated screen keeps the tabs that the fragment manager restored.
        FragmentManager fragments = getSupportFragmentManager();
        // Finding "calls" is taken to mean "discovery" was restored with it, since both are always
        // added in one transaction.
        if (fragments.findFragmentByTag("calls") != null) {
            audioFragment = fragments.findFragmentByTag("calls");
            discoveryFragment = fragments.findFragmentByTag("discovery");
        } else {
            // On first creation, discovery is hidden so the calls tab is shown first.
            fragments.beginTransaction()
                    .add(R.id.main_container, audioFragment, "calls")
                    .add(R.id.main_container, discoveryFragment, "discovery")
                    .hide(discoveryFragment)
                    .commit();
        }
        // The lambdas read the fields when clicked, so they act on whichever instances afterViews
        // settled on.
        findViewById(R.id.main_tab_calls).setOnClickListener(v -> showTab(audioFragment, discoveryFragment));
        findViewById(R.id.main_tab_discovery).setOnClickListener(v -> showTab(discoveryFragment, audioFragment));
    }

    private void showTab(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids reuse R.id values so onOptionsItemSelected can tell them apart.
        menu.add(Menu.NONE, R.id.main_menu_my_info, Menu.NONE, R.string.main_menu_my_info);
        menu.add(Menu.NONE, R.id.main_menu_account, Menu.NONE, R.string.main_menu_account);
        menu.add(Menu.NONE, R.id.main_menu_font, Menu.NONE, R.string.main_menu_font);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.main_menu_my_info) {
            startActivity(new Intent(this, MyUserInfoActivity.class));
        } else if (id == R.id.main_menu_account) {
            startActivity(new Intent(this, AccountActivity.class));
        } else if (id == R.id.main_menu_font) {
            startActivity(new Intent(this, TextFontScaleActivity.class));
        } else {
            // Any other id is left to the base class, which reports whether it handled it.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void loadUserInfo() {
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        // Sends an empty mobile when none was saved at login.
        String json = JsonHelper.INSTANCE.reset().put("mobile", sp.getString("mobile", "")).getJson().toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.getInstance().getApiService().getUserByMobile(body).enqueue(new Callback<ResultWrapper<UserInfo>>() {
            @Override
            public void onResponse(Call<ResultWrapper<UserInfo>> call, Response<ResultWrapper<UserInfo>> response) {
                ResultWrapper<UserInfo> result = response.body();
                // Needs an HTTP success, a parsed body and server code 0; anything else leaves the
                // view model unchanged.
                if (response.isSuccessful() && result != null && result.getCode() == 0) {
                    // postValue sets the value from any thread, and observers get it on the main
                    // thread.
                    userViewModel.getUserInfo().postValue(result.getResult());
                }
            }

            // A network failure is ignored, and the view model keeps the value it had.
            @Override
            public void onFailure(Call<ResultWrapper<UserInfo>> call, Throwable t) {
            }
        });
    }
}
