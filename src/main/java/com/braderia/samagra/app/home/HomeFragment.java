/*
 * Home screen fragment with a self-flipping image carousel. Its tiles open the textbook and
 * e-resource fragments through the host's addFragment, and the question bank tile shows a toast.
 * Of the home view contract it uses only onLoadMemberLogin, which opens login unless the stored
 * flag says the user is already logged in. The host activity and preferences are cached in
 * onCreate, and view bindings live from onCreateView until onDestroyView.
 */
package com.braderia.samagra.app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.login.LoginFragment;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.app.textBook.TextBookFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

public class HomeFragment extends BaseFragment implements IHomeView {

    @BindView(R.id.textBooks)
    LinearLayout textBooks;

    @BindView(R.id.questionBank)
    LinearLayout questionBank;

    @BindView(R.id.eResources)
    LinearLayout eResources;

    @BindView(R.id.image_view_flipper)
    ViewFlipper viewFlipper;

    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    private EncryptedPreferences preferences;

    /**
     * The host cast to BaseActivity; onCreate throws ClassCastException if the fragment sits in
     * any other activity.
     */
    private BaseActivity baseActivity;

    /**
     * Returned by bind in onCreateView; onDestroyView uses it to clear the bound fields.
     */
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity=(BaseActivity)getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must come before the flipper calls below, which use the bound field.
        unbinder = ButterKnife.bind(this, v);
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.fade_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(baseActivity, R.anim.fade_out));
        viewFlipper.setAutoStart(true);
        // Interval in milliseconds, so each image stays for 4 seconds between fade transitions.
        viewFlipper.setFlipInterval(4000);
        viewFlipper.startFlipping();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view fields so they no longer point at the destroyed views.
        unbinder.unbind();
    }

    @Override
    public void onLoadMemberLogin() {
        // Defaults to logged out when the flag has never been stored.
        if (preferences.getBoolean(Constants.KEY_ISLOGGEDIN, false)) {
            showMessage("You have already logged in");
        } else {
            Fragment fr = new LoginFragment();
            baseActivity.addFragment(fr, R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.LOGIN_FRAGMENT);
        }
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

    }

    @Override
    public void getAppVersionSuccess(String version) {

    }


    @OnClick(R.id.eResources)
    public void onEResourcesClick() {
        ResourceFragment resourceFragment = new ResourceFragment();
        Bundle args = new Bundle();
        // Resource id 0 is passed under the "resourceId" key for ResourceFragment to read.
        args.putInt("resourceId", 0);
        resourceFragment.setArguments(args);
        // With the resource tag, a second tap returns to the existing entry instead of stacking a
        // copy.
        baseActivity.addFragment(resourceFragment, R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.RESOURCE_FRAGMENT);
    }

    @OnClick(R.id.textBooks)
    public void onTextBooksClick() {
        Fragment fr = new TextBookFragment();
        baseActivity.addFragment(fr, R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.TEXTBOOK_FRAGMENT);
    }

    @OnClick(R.id.questionBank)
    public void onQuestionBankClick() {
        // mainLayout is found through the activity, which reaches this fragment's layout while the
        // fragment is attached.
        DialogUtils.showToast(baseActivity.findViewById(R.id.mainLayout), getString(R.string.ftrnotavailmsg));
    }

}
