/*
 * Gives fragments the same progress and message behavior as BaseActivity, with the dialogs shown
 * against the host activity; the progress dialog is created on first use and reused.
 */
package com.braderia.samagra.app.common;

import androidx.fragment.app.Fragment;

import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.views.ProgressDialog;

public class BaseFragment extends Fragment implements IBaseView {

    private ProgressDialog dialog;

    @Override
    public void showProgress() {
        if (dialog==null){
            dialog=new ProgressDialog();
        }
        // Needs the fragment to be attached, since getActivity is null otherwise.
        DialogUtils.showLoadingDialog(dialog,getActivity());
    }

    @Override
    public void hideProgress() {
        DialogUtils.hideLoadingDialog(dialog);
    }

    @Override
    public void showMessage(String error) {
        DialogUtils.showMessage(getActivity(),error);
    }

}
