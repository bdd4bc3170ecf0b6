/*
 * Shows a list of resources, opens each one's content URL in another app, and lets the user add
 * one to a chosen admin resource list through a dialog. onCreate makes the two lists and the
 * presenter, and onCreateView binds the views and builds both adapters and the dialog. setData is
 * called from outside and needs onCreateView to have run, because it uses the adapters and
 * ll_noData. The presenter reports back through noDataAvilable and addToRLSuccess. datas and
 * adminResourceLists are the same objects the adapters hold, so they are changed in place and then
 * notified, never reassigned.
 */
package com.braderia.samagra.app.resourceOthers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

public class ResourceOtherFragment extends BaseFragment implements IResourceOtherView {
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    private ResourceOtherListAdapter adapter;
    private BaseActivity baseActivity;
    private Dialog dialog;
    private ResourcesOtherPresenter presenter;
    private EncryptedPreferences preferences;
    private AdminRLAdapter adminRLAdapter;
    /**
     * Row index saved when an add link is tapped. The dialog's Add button reads it to pick the
     * resource and passes it on, so the success callback marks that same row.
     */
    private int selectedPosition = 0;
    private ArrayList<Resource> datas;
    private ArrayList<AdminResourceList> adminResourceLists;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // Created before onCreateView so that both adapters wrap these exact instances.
        datas = new ArrayList<>();
        adminResourceLists = new ArrayList<>();
        presenter = new ResourcesOtherPresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_audio, container, false);
        // Binding must come before setUpList, which uses recycle_view.
        ButterKnife.bind(this, view);
        setUpList();
        setUpDialogue();
        return view;
    }

    /**
     * Row data is always replaced, but the admin lists are replaced only when the new list is
     * non-null and non-empty, so an empty one keeps the spinner's old entries. The no-data view is
     * hidden and the tab count updated even when datas is empty.
     */
    public void setData(ArrayList<Resource> datas, ArrayList<AdminResourceList> adminResourceLists) {
        System.out.println("Ally: getting others");
        if (adminResourceLists != null && adminResourceLists.size() > 0) {
            this.adminResourceLists.clear();
            this.adminResourceLists.addAll(adminResourceLists);
            adminRLAdapter.notifyDataSetChanged();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        setupCount();
    }

    private void setUpList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle_view.setLayoutManager(layoutManager);
        // The listener tells the two links apart by view id. tv_addToRl saves the position and
        // opens the dialog, tv_view opens the resource's content URL with ACTION_VIEW, and any
        // other id does nothing.
        adapter = new ResourceOtherListAdapter(getActivity(), datas, new ResourceOtherListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(Resource resource, int id, int position) {
                switch (id) {
                    case R.id.tv_addToRl:
                        selectedPosition = position;
                        dialog.show();
                        break;
                    case R.id.tv_view:
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(resource.getContentUrl()));
                        startActivity(intent);
                        break;
                }
            }
        });
        recycle_view.setAdapter(adapter);
    }

    /**
     * The dialog is built once and reused for every add. Its spinner adapter wraps
     * adminResourceLists, so later setData calls show up in it.
     */
    private void setUpDialogue() {
        dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_rl);

        Spinner sp_adminRL = dialog.findViewById(R.id.sp_adminRL);
        Button bt_add = dialog.findViewById(R.id.bt_add);
        LinearLayout ll_close = dialog.findViewById(R.id.ll_close);

        adminRLAdapter = new AdminRLAdapter(baseActivity, adminResourceLists);
        sp_adminRL.setAdapter(adminRLAdapter);
        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id comes from encrypted preferences and is 0 when not stored. The
                // resource id comes from the row at selectedPosition, and the list id from the
                // spinner's current selection. The dialog stays open here and is closed only by
                // addToRLSuccess.
                presenter.addToRL(preferences.getInt(Constants.KEY_USERID, 0), datas.get(selectedPosition).getId(), adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()), selectedPosition);
                System.out.println("Chinnu: " + selectedPosition + " And ID: " + adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()));
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Clears every row, shows the no-data view and sets the tab count to 0. A message is shown
     * only when it is non-empty. The presenter also calls this when an add fails.
     */
    @Override
    public void noDataAvilable(String message) {
        datas.clear();
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.VISIBLE);
        setupCount();
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
    }

    @Override
    public void addToRLSuccess(int adapterPosition) {
        dialog.dismiss();
        datas.get(adapterPosition).setAddToRLStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets tab 4 of the parent ResourceFragment to the current row count. The fragment in
     * R.id.container must be a ResourceFragment, or the cast throws ClassCastException.
     */
    private void setupCount() {
        ((ResourceFragment) baseActivity.getSupportFragmentManager().findFragmentById(R.id.container)).setupTabIcons(4, datas.size());
    }
}
