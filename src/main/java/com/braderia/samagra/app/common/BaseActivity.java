/*
 * Shared base for activities: it meets the common view contract by passing progress and message
 * dialogs to DialogUtils. It also wraps the support FragmentManager with helpers that replace,
 * add, remove and pop fragments by tag. The manager is cached in onCreate, so the helpers that use
 * it need onCreate to have run first. addFragment goes back to an existing entry with the same tag
 * instead of stacking a duplicate.
 */
package com.braderia.samagra.app.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.views.ProgressDialog;

public class BaseActivity extends AppCompatActivity implements IBaseView {


    /**
     * Set in onCreate and null before it.
     */
    private FragmentManager fm;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fm=getSupportFragmentManager();
    }


    @Override
    public void showProgress() {
        if (dialog==null){
            // Created on first use and then reused, so hideProgress targets the same instance that
            // was shown.
            dialog=new ProgressDialog();
        }
        DialogUtils.showLoadingDialog(dialog,this);
    }

    @Override
    public void hideProgress() {
      DialogUtils.hideLoadingDialog(dialog);
    }

    @Override
    public void showMessage(String error) {
        DialogUtils.showMessage(this,error);
    }


    public void replaceFragment(Fragment fr, int container, boolean addToBackStack, int transitionType, String tag) {
        FragmentTransaction ft = getFragmentTransaction();
        ft.replace(container, fr, tag);
        ft.setTransition(transitionType);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        ft.commit();
    }

    public void addFragment(Fragment fr, int container, boolean addToBackStack, int transitionType, String tag) {
        FragmentTransaction ft = getFragmentTransaction();
        // This check can pop the back stack down to an entry named tag, so the count read below is
        // taken after any such pop.
        if(!isFragmentInBackstack(tag)) {
            // The first fragment, added on an empty stack, hides nothing; later ones hide whatever
            // currently fills the container.
            if(getBackStackCount()>0) {
                ft.hide(fm.findFragmentById(container));
            }
            ft.add(container, fr, tag);
            ft.setTransition(transitionType);
            if (addToBackStack) {
                ft.addToBackStack(tag);
            }
            ft.commit();
        } else {
            ft.show(fm.findFragmentById(container));
        }
    }

    /**
     * Flag 0 pops every entry above the newest one named tag and keeps that entry, so this query
     * also navigates. It is true if such an entry existed or a fragment with the tag is still
     * attached.
     */
    private boolean isFragmentInBackstack(String tag) {
        // Check if there is a fragment by looking through the backstack
        boolean stackCheck = fm.popBackStackImmediate(tag, 0);
        // Now let's check the list of fragments too
        // which are still in view but not in the back-stack.
        stackCheck = stackCheck || (fm.findFragmentByTag(tag) != null);
        return stackCheck;
    }

    public String getActiveFragmentTag() {
        // Gives the name of the top back-stack entry, which is the tag passed to addToBackStack,
        // or null on an empty stack.
        if (fm.getBackStackEntryCount() == 0) return null;
        String tag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
        System.out.println("Alley tag: "+tag);
        return tag;
    }


    public void removeFragment(Fragment fr) {
        FragmentTransaction ft = getFragmentTransaction();
        ft.remove(fr);
        ft.commit();
    }

    public void popBackFragment(String tag) {
        try {
            // The inclusive flag also removes the named entry itself; failures are printed, not
            // thrown.
            fm.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void gotToHomeFragment() {
        try {
            // Flag 0 keeps the home entry, so the home fragment ends up on top.
            fm.popBackStack(Constants.HOME_FRAGMENT, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void popBackFragment() {
        try {
            fm.popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getBackStackCount() {
        return fm.getBackStackEntryCount();
    }

    private FragmentTransaction getFragmentTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

}
