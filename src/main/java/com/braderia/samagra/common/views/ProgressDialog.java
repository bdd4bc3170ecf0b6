/*
 * Non-cancelable dialog fragment that shows the progress_dialog layout. DialogUtils adds and
 * removes it by tag.
 */
package com.braderia.samagra.common.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.braderia.samagra.R;

/**
 * Loading indicator shown while a request runs.
 */
public class ProgressDialog extends DialogFragment {

    public ProgressDialog() {
        // Set in the constructor so back and outside taps never close it; only a dismiss, as in
        // DialogUtils.hideLoadingDialog, takes it away.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the returned view in its dialog
        // itself.
        return inflater.inflate(R.layout.progress_dialog, container, false);
    }
}
