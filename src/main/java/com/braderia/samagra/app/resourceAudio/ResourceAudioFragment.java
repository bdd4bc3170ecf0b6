/*
 * Shows a list of audio resources and lets the user play one or add it to a list picked from a
 * spinner inside a dialog. The host pushes data in through setData, which refills two lists this
 * fragment owns and shares with its row adapter and its spinner adapter, so each update is a
 * clear, an addAll and a notify. Tapping a row's add button stores that row's position and opens
 * the dialog. The dialog's add button sends the position and the ids to the presenter, which
 * answers through addToRLSuccess or noDataAvilable. After each change to the row list, the row
 * count is pushed to the parent ResourceFragment's tab.
 */
package com.braderia.samagra.app.resourceAudio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.audioActivity.AudioActivity;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resources.AdminRLAdapter;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.Resource;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class ResourceAudioFragment extends BaseFragment implements IResourceAudioView {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;


    private BaseActivity baseActivity;
    private EncryptedPreferences preferences;
    private ResourceAudioListAdapter adapter;
    private AdminRLAdapter adminRLAdapter;
    private ArrayList<Resource> datas;
    private ArrayList<AdminResourceList> adminResourceLists;
    private ResourcesAudioPresenter presenter;
    private Dialog dialog;

    /**
     * Row whose add button was tapped last; it is set before the dialog opens and read later by
     * the dialog's add button.
     */
    private int selectedPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is a BaseActivity. The lists are made here, before any view,
        // so the adapters built in onCreateView hold these same instances.
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        datas = new ArrayList<>();
        adminResourceLists = new ArrayList<>();
        presenter = new ResourcesAudioPresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_audio, container, false);
        ButterKnife.bind(this, view);
        // Both adapters exist only after these two calls, so setData must not run before
        // onCreateView.
        setUpList();
        setUpDialogue();
        return view;
    }

    public void setData(ArrayList<Resource> resourceList, ArrayList<AdminResourceList> adminResourceLists) {
        System.out.println("Tomas: getting audios");
        // A null or empty admin list keeps the spinner's previous entries. resourceList itself
        // must be non-null, since addAll throws on null.
        if (adminResourceLists != null && adminResourceLists.size() > 0) {
            this.adminResourceLists.clear();
            this.adminResourceLists.addAll(adminResourceLists);
            adminRLAdapter.notifyDataSetChanged();
        }

        this.datas.clear();
        this.datas.addAll(resourceList);
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        setupCount();
    }

    private void setUpDialogue() {
        dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_rl);
        final Spinner sp_adminRL = dialog.findViewById(R.id.sp_adminRL);
        Button bt_add = dialog.findViewById(R.id.bt_add);
        LinearLayout ll_close = dialog.findViewById(R.id.ll_close);

        adminRLAdapter = new AdminRLAdapter(baseActivity, adminResourceLists);

        sp_adminRL.setAdapter(adminRLAdapter);

        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from preferences and is 0 if unset. The row position is passed
                // along so the success callback can mark that same row.
                presenter.addToRL(
                        preferences.getInt(Constants.KEY_USERID, 0),
                        datas.get(selectedPosition).getId(),
                        adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()),
                        selectedPosition);
                System.out.println("Mirel: " + selectedPosition + " And ID: " + adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()));
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void setUpList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle_view.setLayoutManager(linearLayoutManager);
        adapter = new ResourceAudioListAdapter(getActivity(), datas, new ResourceAudioListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(Resource object, int type, int position) {
                // type is the id of the tapped view, so it matches either the row's tv_view or its
                // tv_addToRl.
                switch (type) {
                    case R.id.tv_view:
                        Intent intent = new Intent(baseActivity, AudioActivity.class);
                        intent.putExtra("audio_url", object.getContentUrl());
                        startActivity(intent);
                        break;
                    case R.id.tv_addToRl:
                        // Stored for the dialog's add button, which reads it when tapped.
                        selectedPosition = position;
                        dialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
        recycle_view.setAdapter(adapter);
    }

    @Override
    public void noDataAvilable(String msg) {
        // The presenter also calls this when adding to a list fails, so a failure empties the
        // shown list as well, and the tab count drops to 0.
        this.datas.clear();
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.VISIBLE);
        setupCount();
        if (!TextUtils.isEmpty(msg)) {
            showMessage(msg);
        }
    }

    @Override
    public void addToRLSuccess(int position) {
        dialog.dismiss();
        // Status 1 makes the adapter hide this row's add button on the rebind.
        datas.get(position).setAddToRLStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Expects the fragment in R.id.container to be a ResourceFragment, and passes it tab index 1
     * and the current row count.
     */
    private void setupCount() {
        ((ResourceFragment) baseActivity.getSupportFragmentManager().findFragmentById(R.id.container)).setupTabIcons(1, datas.size());
    }

}
