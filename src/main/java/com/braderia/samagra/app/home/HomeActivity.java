/*
 * Main screen that hosts fragments in one container, starting with the home fragment, and keeps
 * the options menu in step with the stored login flag. A presenter fetches the latest app version
 * the first time the activity starts. getAppVersionSuccess compares that reply with the installed
 * version and asks for an update when they differ. A login broadcast, received only between
 * onResume and onPause, refreshes the menu. Back presses pop fragments until one entry is left,
 * then ask before closing.
 */
package com.braderia.samagra.app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.dashBoard.DashboardFragment;
import com.braderia.samagra.app.language.LanguageFragment;
import com.braderia.samagra.app.login.LoginFragment;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

public class HomeActivity extends BaseActivity implements IHomeView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer)
    DrawerLayout drawerLayout;

    private HomePresenter presenter;
    /**
     * Cached server version; null until the presenter reports, after which onStart reuses it
     * instead of asking again.
     */
    private String latestVersion = null;
    private EncryptedPreferences preferences;
    /**
     * Null until onCreateOptionsMenu runs; showOptionMenu changes nothing while it is null.
     */
    private Menu menu = null;
    private IntentFilter mIntentFilter;
    private BroadcastReceiver mBroadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must follow setContentView so the toolbar exists before it becomes the action
        // bar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initNavigationDrawer();
        preferences = PreferenceUtils.getInstance().getPreference(this);
        presenter=new HomePresenter(this);
        presenter.setView(this);
        // Only builds the receiver and filter; registration happens in onResume.
        registerLoginReciever();
        // Adds the home fragment with the HOME tag as the first back-stack entry, which
        // onBackPressed and gotToHomeFragment rely on.
        onLoadHome();
    }

    private void registerLoginReciever() {
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Constants.LOGIN_STATIC_RECIVER);
        mBroadcastReceiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                System.out.println("Alley: Login success");
                showOptionMenu();
            }
        };

    }

    /**
     * Uses the stored flag to show login when logged out, and logout plus dashboard when logged
     * in; after a confirmed logout clears the login, login becomes visible again.
     */
    private void showOptionMenu() {
        if (menu != null) {
            System.out.println("Alley: Menu Not Null");
            boolean isLoggedIn = preferences.getBoolean(Constants.KEY_ISLOGGEDIN, false);
            if (isLoggedIn) {
                menu.findItem(R.id.login).setVisible(false);
                menu.findItem(R.id.logout).setVisible(true);
                menu.findItem(R.id.dashboard).setVisible(true);
            } else {
                menu.findItem(R.id.login).setVisible(true);
                menu.findItem(R.id.logout).setVisible(false);
                menu.findItem(R.id.dashboard).setVisible(false);
            }
        }else {
            System.out.println("Alley: Menu Null");
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_home, menu);
        // Kept so that later login or logout events can toggle items without rebuilding the menu.
        this.menu = menu;
        showOptionMenu();
        return true;
    }
    public void initNavigationDrawer() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first start the value is null, so the presenter is asked; a later start after a
        // reply reruns the comparison with the cached value, so an outdated install sees the
        // prompt again.
        if(latestVersion == null) {
            presenter.getLatestVertion();
        } else {
            getAppVersionSuccess(latestVersion);
        }
        System.out.println("latest: "+latestVersion);
    }

    @Override
    public void onResume() {
        // Paired with onPause, so the receiver is registered once and not left registered while
        // the activity is in the background.
        registerReceiver(mBroadcastReceiver, mIntentFilter);
        super.onResume();
    }

    @Override
    public void onPause() {
        unregisterReceiver(mBroadcastReceiver);
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.login:
                Fragment lFr = new LoginFragment();
                // Reuses the login tag, so picking login again returns to an existing login entry
                // instead of adding another.
                addFragment(lFr,R.id.container,true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.LOGIN_FRAGMENT);
                return true;
            case R.id.logout:
                onLogOut();
                return true;
            case R.id.language:
                Fragment fr = new LanguageFragment();
                addFragment(fr,R.id.container,true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.LANGUAGE_FRAGMENT);
                return true;
                case R.id.dashboard:
                    Fragment dFr = new DashboardFragment();
                    addFragment(dFr,R.id.container,true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.DASHBOARD_FRAGMENT);
                // Unlike the other items, dashboard breaks out and returns the superclass result.
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    public void onLoadHome() {
        Fragment fr = new HomeFragment();
        addFragment(fr,R.id.container,true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.HOME_FRAGMENT);

    }

    @Override
    public void onLoadMemberLogin() {
    }

    @Override
    public void onLoadTextbook() {
    }

    @Override
    public void onLoadQuestionBank() {
    }

    @Override
    public void onLoadEResources() {
    }

    @Override
    public void onLogOut() {
        // The callback's Boolean is the user's answer; only true clears the stored login and
        // refreshes the menu.
        DialogUtils.showConfirm(this, getString(R.string.logoutMsg), new Callback<Boolean>() {
            @Override
            public void execute(Boolean object) {
                if(object) {
                    PreferenceUtils.getInstance().clearLogin(HomeActivity.this);
                    showOptionMenu();
                }
            }
        });
    }

    @Override
    public void getAppVersionSuccess(String version) {
        latestVersion = version;
        final String currentAppVersion = getCurrentAppVersion();

        // Case-insensitive string comparison: installed "1.2" against reported "1.3" prompts,
        // while equal strings or a null on either side do not.
        if(currentAppVersion!=null && version !=null && !currentAppVersion.equalsIgnoreCase(version)) {
            DialogUtils.showOKWithAction(this, "New update is available, please update it now", new Callback<Boolean>() {
                @Override
                public void execute(Boolean object) {
                    // Opens a market details URI for a fixed package id.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + "com.ilearn.ias")));
                }
            });
        }

    }

    /**
     * Reads the versionName of this package and returns null if the lookup fails.
     */
    private String getCurrentAppVersion() {
        PackageManager manager = getPackageManager();
        PackageInfo info;
        String version = null;
        try {
            info = manager.getPackageInfo(
                    getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    @Override
    public void onBackPressed() {

        int entryCount = getBackStackCount();
        // One entry means the home fragment alone; home plus login gives 2, so the top entry is
        // popped instead.
        if(entryCount == 1) {
            showExitConfirmation();
        } else if(entryCount > 1) {
            String tag = getActiveFragmentTag();
            // Every tag goes to the default branch, so a stack of two or more just pops once.
            switch (tag) {
                    default:
                        popBackFragment();
                break;
            }
        } else {
            showExitConfirmation();
        }
    }

    private void showExitConfirmation() {
        DialogUtils.showConfirm(this, getString(R.string.exitMsg), new Callback<Boolean>() {
            @Override
            public void execute(Boolean object) {
                if (object) {
                    // Finishes only when the user confirms.
                    finish();
                }
            }
        });
    }
}
