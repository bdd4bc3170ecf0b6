/*
 * Reads a username and password from two bound text fields and rejects an empty one with an inline
 * error. Otherwise it passes them to a LoginPresenter, which reports back through ILoginView. On
 * success the token, the user id, the username entered here and a logged-in flag are written to
 * encrypted preferences in one edit. The token is also copied into the static Constants.TOKEN
 * before the broadcast goes out and the screen is popped.
 */
package com.braderia.samagra.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.LoginResponse;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

/**
 * Member login. A successful login is stored, announced with the LOGIN_STATIC_RECIVER broadcast
 * and closes this screen.
 */
public class LoginFragment extends BaseFragment implements ILoginView {

    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;

    private LoginPresenter presenter;
    private EncryptedPreferences preferences;
    private BaseActivity baseActivity;
    /**
     * Set on every login click, before validation, and read back in loginSuccess, so the stored
     * name is the one from the most recent click.
     */
    private String username;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        // Preferences are opened with the activity as context, so this needs the fragment to be
        // attached.
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // The presenter uses the activity as its Context for the network check, and setView must
        // follow before any login.
        presenter = new LoginPresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.bt_login)
    public void onLoginClick() {
        // The username is trimmed, so "  " counts as empty; the password is not, so its spaces are
        // kept.
        username = et_username.getText().toString().trim();
        String password = et_password.getText().toString();
        // Only the first empty field gets an error; with both empty, only the username is flagged.
        if (username.length() == 0) {
            et_username.setError("Enter username");
        } else if (password.length() == 0) {
            et_password.setError("Enter password");
        } else {
            presenter.login(username, password);
        }
    }

    @Override
    public void loginSuccess(LoginResponse response) {
        // All four values go into a single edit, so they are applied together.
        preferences.edit()
                .putString(Constants.KEY_TOKEN, response.getToken())
                .putInt(Constants.KEY_USERID, response.getUserId())
                .putString(Constants.KEY_USERNAME, username)
                .putBoolean(Constants.KEY_ISLOGGEDIN, true)
                .apply();
        // The static copy lets code that reads Constants.TOKEN see the new token without going to
        // preferences.
        Constants.TOKEN = response.getToken();
        // Listeners for LOGIN_STATIC_RECIVER hear of the login before this screen is popped from
        // the activity.
        baseActivity.sendBroadcast(new Intent(Constants.LOGIN_STATIC_RECIVER));
        baseActivity.popBackFragment();
    }
}
