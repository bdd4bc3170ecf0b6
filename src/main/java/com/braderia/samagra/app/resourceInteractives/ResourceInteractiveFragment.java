/*
 * Shows a list of interactive resources and lets the user either open one's content URL or add it
 * to an admin resource list picked in a dialog, then reports the row count to the hosting
 * fragment. The row adapter and the dialog's spinner adapter read list objects owned here, so a
 * refresh clears and refills those same lists instead of replacing them. Adding goes through the
 * presenter, which calls back addToRLSuccess with the row position saved when the dialog opened.
 * onCreate must run before onCreateView, because the lists and presenter built there are handed to
 * the adapters.
 */
package com.braderia.samagra.app.resourceInteractives;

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
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.Resource;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class ResourceInteractiveFragment extends BaseFragment implements IResourceInteractiveView {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    private BaseActivity baseActivity;
    /**
     * Row data; the adapter holds this same list object, so it is only mutated in place and never
     * reassigned.
     */
    private ArrayList<Resource> datas;
    private ResourceInteractiveListAdapter adapter;
    private AdminRLAdapter adminRLAdapter;
    /**
     * Spinner entries for the dialog, shared with adminRLAdapter in the same way as datas.
     */
    private ArrayList<AdminResourceList> adminResourceLists;
    private Dialog dialog;
    private ResourcesInteractivePresenter presenter;
    /**
     * Row whose add button opened the dialog; read when the dialog's add button is pressed and
     * passed through the presenter back to addToRLSuccess.
     */
    private int selectedPosition = 0;
    private EncryptedPreferences preferences;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity)getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        datas = new ArrayList<Resource>();
        adminResourceLists = new ArrayList<AdminResourceList>();
        presenter = new ResourcesInteractivePresenter(baseActivity);
        presenter.setView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_resource_interactive, container, false);
        ButterKnife.bind(this, root);
        setUpList();
        setUpDialogue();
        return root;
    }

    /**
     * Replaces the rows, and replaces the spinner entries only when a non-empty admin list is
     * given; a null or empty admin list keeps the previous entries. onCreateView must have run
     * first, since the adapters and ll_noData are set up there.
     */
    public void setData(ArrayList<Resource> datas, ArrayList<AdminResourceList> adminResourceList){
        System.out.println("Ally: getting interactives");
        if(adminResourceList != null && adminResourceList.size() > 0) {
            adminResourceLists.clear();
            adminResourceLists.addAll(adminResourceList);
            adminRLAdapter.notifyDataSetChanged();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        setupCount();
    }

    private void setUpList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle_view.setLayoutManager(linearLayoutManager);
        // The adapter passes the clicked view's id, which tells the two buttons apart: add opens
        // the dialog, and view hands the content URL to whatever app handles ACTION_VIEW.
        adapter = new ResourceInteractiveListAdapter(getActivity(), datas, new ResourceInteractiveListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(Resource dataList, int id, int pos) {
                switch (id){
                    case R.id.tv_addToRl:
                        // Saved before showing because a single dialog serves every row and reads
                        // only this field.
                        selectedPosition = pos;
                        dialog.show();
                        break;
                    case R.id.tv_view:
                        Intent storageIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataList.getContentUrl()));
                        startActivity(storageIntent);
                        break;
                }

            }
        });
        recycle_view.setAdapter(adapter);
    }

    /**
     * Builds the dialog once; it is reused for every row, and only selectedPosition changes
     * between uses.
     */
    private void setUpDialogue() {
        dialog = new Dialog(baseActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_rl);
        final Spinner sp_adminRL = dialog.findViewById(R.id.sp_adminRL);
        Button bt_add = dialog.findViewById(R.id.bt_add);
        LinearLayout ll_close = dialog.findViewById(R.id.ll_close);
        adminRLAdapter = new AdminRLAdapter(baseActivity,adminResourceLists);
        sp_adminRL.setAdapter(adminRLAdapter);
        bt_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored user id (0 if none is saved), the id of the resource at the
                // saved row and the id behind the spinner's current item; the dialog stays open
                // until addToRLSuccess dismisses it.
                presenter.addToRL(preferences.getInt(Constants.KEY_USERID,0),datas.get(selectedPosition).getId(),adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()),selectedPosition);
                System.out.println("Chinnu: "+selectedPosition+" And ID: "+adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()));
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Empties the list, shows the empty-state layout and updates the count to zero; the message is
     * shown only when it is non-empty.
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
    public void addToRLSuccess(int pos) {
        // Marking the row with status 1 makes the adapter hide its add button on the rebind that
        // follows; pos is the selectedPosition passed through the presenter.
        dialog.dismiss();
        datas.get(pos).setAddToRLStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Passes the current row count to the ResourceFragment found in R.id.container; the cast
     * expects that container to hold a ResourceFragment.
     */
    private void setupCount() {
        ResourceFragment fragment = (ResourceFragment) baseActivity.getSupportFragmentManager().findFragmentById(R.id.container);
        fragment.setupTabIcons(3,datas.size());
    }
}
