/*
 * Shows a scrollable list of video resources and lets the user open one in VideoActivity or add it
 * to a list chosen from a spinner in a dialog. onCreate builds the two backing lists and the
 * presenter, then onCreateView binds the views and builds the list adapter and the dialog, which
 * keep using those same list objects. Data arrives through setData or noDataAvilable, and each
 * refresh reports the row count to the parent ResourceFragment's tab. An add runs from the
 * dialog's button through the presenter, which calls addToRLSuccess with the row position saved
 * when the dialog was opened.
 */
package com.braderia.samagra.app.resourceVideo;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resources.AdminRLAdapter;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.app.videoActivity.VideoActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.Resource;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class ResourceVideoFragment extends BaseFragment implements IResourceVideoView {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    private BaseActivity baseActivity;
    private ArrayList<Resource> datas;
    private ArrayList<AdminResourceList> adminResourceLists;
    private ResourceVideoListAdapter adapter;
    private AdminRLAdapter adminRLAdapter;
    private ResourcesVideoPresenter presenter;
    private EncryptedPreferences preferences;
    /**
     * Row whose add button opened the dialog. The dialog's add button reads it, so it must be set
     * before dialog.show(). Starts at 0.
     */
    private int selectedPosition = 0;
    private Dialog dialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        System.out.println("Alley: Created");
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // Created here, before onCreateView, because setUpList and setUpDialogue hand these list
        // objects to the adapters; later updates must change them in place rather than replace
        // them.
        datas = new ArrayList<>();
        adminResourceLists = new ArrayList<>();
        presenter = new ResourcesVideoPresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_video, container, false);
        ButterKnife.bind(this, view);
        setUpList();
        setUpDialogue();
        return view;
    }

    /**
     * Replaces the video rows in place and hides the empty view. It needs onCreateView to have run
     * first, since it uses the adapter and ll_noData. A null or empty admin list leaves the
     * spinner's earlier entries as they were.
     */
    public void setData(ArrayList<Resource> videoList, ArrayList<AdminResourceList> adminResourceList) {
        System.out.println("Alley: getting videos");
        datas.clear();
        datas.addAll(videoList);
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        // Runs after the refill so the tab shows the new size; for example, 5 videos give
        // setupTabIcons(0, 5).
        setupCount();
        if (adminResourceList != null && adminResourceList.size() > 0) {
            adminResourceLists.clear();
            adminResourceLists.addAll(adminResourceList);
            adminRLAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("Ally: View Created");
    }

    private void setUpList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new ResourceVideoListAdapter(getActivity(), datas, new ResourceVideoListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(Resource resource, int viewId, int position) {
                // The adapter passes the clicked view's id, so the id tells which row button was
                // pressed; any other id is ignored.
                switch (viewId) {
                    case R.id.tv_addToRl:
                        // Saved first because the dialog's add button looks up the resource by
                        // this position.
                        selectedPosition = position;
                        dialog.show();
                        break;
                    case R.id.tv_view:
                        Intent intent = new Intent(baseActivity,VideoActivity.class);
                        // VideoActivity receives the content URL under the key video_url.
                        intent.putExtra("video_url",resource.getContentUrl());
                        startActivity(intent);
                        break;
                }
            }
        });
        recycle_view.setAdapter(adapter);
    }

    private void setUpDialogue() {
        // Built once per view creation and reused for every add. Its spinner stays tied to
        // adminResourceLists, so updates made in setData appear the next time the dialog opens.
        dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_rl);
        Spinner sp_adminRL = dialog.findViewById(R.id.sp_adminRL);
        Button button = dialog.findViewById(R.id.bt_add);
        LinearLayout ll_close = dialog.findViewById(R.id.ll_close);
        adminRLAdapter = new AdminRLAdapter(baseActivity, adminResourceLists);
        sp_adminRL.setAdapter(adminRLAdapter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id falls back to 0 when the preference is absent, and the list id comes
                // from the spinner's current selection. The dialog is not dismissed here:
                // addToRLSuccess closes it, while an offline or failed add leaves it open and
                // shows a message.
                presenter.addToRL(preferences.getInt(Constants.KEY_USERID, 0), datas.get(selectedPosition).getId(), adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()), selectedPosition);
                System.out.println("Aji: " + selectedPosition + " And ID: " + adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()));
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void noDataAvilable(String message) {
        // Empties the rows so the count reported below is 0. The message is shown only when it is
        // neither null nor empty.
        datas.clear();
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.VISIBLE);
        setupCount();
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void addToRLSuccess(int position) {
        // Marks the saved row as added (status 1), which makes the adapter hide that row's add
        // button when it rebinds.
        dialog.dismiss();
        datas.get(position).setAddToRLStatus(1);
        adapter.notifyDataSetChanged();
    }

    private void setupCount() {
        // Assumes the host activity's container holds a ResourceFragment, and reports the count
        // for tab index 0.
        ResourceFragment fragment = (ResourceFragment) baseActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.setupTabIcons(0, datas.size());
        System.out.println("Aley: "+datas.size());

    }
}
