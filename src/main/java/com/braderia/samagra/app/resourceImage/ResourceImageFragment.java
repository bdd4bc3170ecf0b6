/*
 * Shows a grid of image resources and lets the user open one full screen or add it to a list
 * picked in a dialog spinner. The grid list and spinner list are created in onCreate and handed to
 * the two adapters in onCreateView, and every later update clears and refills them in place. A tap
 * on a row's add link stores selectedPosition and shows the dialog. The dialog's add button sends
 * that row to the presenter, which answers through addToRLSuccess or noDataAvilable. setData and
 * noDataAvilable also push the item count to the parent fragment's tab.
 */
package com.braderia.samagra.app.resourceImage;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.imageActivity.ImageViewActivity;
import com.braderia.samagra.app.resources.AdminRLAdapter;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.Resource;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.braderia.samagra.helper.GridSpacingItemDecoration;
import com.braderia.samagra.helper.Utility;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class ResourceImageFragment extends BaseFragment implements IResourceImageView {

    private EncryptedPreferences preferences;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    /**
     * Backing list for the grid; the adapter holds this same instance, so it is only cleared and
     * refilled and never reassigned.
     */
    private ArrayList<Resource> datas;
    /**
     * Entries of the dialog spinner, shared with adminRLAdapter in the same way as datas.
     */
    private ArrayList<AdminResourceList> adminResourceLists;
    private ResourceImageListAdapter adapter;
    private BaseActivity baseActivity;
    private ResourcesImagePresenter presenter;
    private Dialog dialog;
    private AdminRLAdapter adminRLAdapter;
    /**
     * Row index of the last add tap; the dialog's add button reads it, so it is set before the
     * dialog is shown.
     */
    private int selectedPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast to BaseActivity, so this fragment fails in any other activity.
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);

        // The lists are created here, before onCreateView, so the adapters built there wrap these
        // instances.
        datas = new ArrayList<>();
        adminResourceLists = new ArrayList<>();
        presenter = new ResourcesImagePresenter(baseActivity);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_resource_image, container, false);
        ButterKnife.bind(this, view);

        // Both setup steps need the bound views, and they create adapter and adminRLAdapter, which
        // setData depends on.
        setUpList();
        setUpDialogue();
        return view;
    }

    /**
     * Must run after onCreateView, since it notifies both adapters. The spinner list is replaced
     * only when the new one is non-empty, so a null or empty argument keeps the earlier entries.
     * datas is always copied in and must not be null.
     */
    public void setData(ArrayList<Resource> datas, ArrayList<AdminResourceList> adminResourceLists) {
        System.out.println("Ally: Getting images");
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
        int spacing = this.getResources().getDimensionPixelSize(R.dimen.grid_layout_margin);

        GridLayoutManager layoutManager
                = new GridLayoutManager(baseActivity, Utility.getColumnsCount(baseActivity));
        recycle_view.setLayoutManager(layoutManager);
        recycle_view.setHasFixedSize(true);
        recycle_view.addItemDecoration(new GridSpacingItemDecoration(spacing));

        adapter = new ResourceImageListAdapter(getActivity(), datas, new ResourceImageListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(Resource resource, int id, int position) {

                // The row passes the id of the tapped view, and that id picks the action: the add
                // link opens the dialog for this row, and the view link opens the image screen
                // with the resource URL.
                switch (id) {
                    case R.id.tv_addToRl:
                        selectedPosition = position;
                        dialog.show();
                        break;
                    case R.id.tv_view:
                        Intent intent = new Intent(baseActivity, ImageViewActivity.class);
                        intent.putExtra("image_url", resource.getContentUrl());
                        startActivity(intent);
                        break;
                }
            }
        });

        recycle_view.setAdapter(adapter);
    }

    /**
     * Builds the dialog once, and each later tap shows the same instance, so the spinner keeps its
     * last selection between taps.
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
            public void onClick(View v) {
                // Sends the stored user id (0 if none is saved), the id of the resource at
                // selectedPosition, the id adminRLAdapter gives for the spinner's selected
                // position, and the row index so the success callback can mark that row.
                presenter.addToRL(preferences.getInt(Constants.KEY_USERID, 0),
                        datas.get(selectedPosition).getId(),
                        adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()),
                        selectedPosition);
                System.out.println("Chinnu: " + selectedPosition + " And ID: " + adminRLAdapter.getItemID(sp_adminRL.getSelectedItemPosition()));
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
     * Empties the grid, shows the no-data view and sets the tab count to 0. The presenter's error
     * path also lands here. A null or empty message shows nothing.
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

    /**
     * Closes the dialog and sets the row's status to 1; the adapter reads that status on the
     * rebind that notifyDataSetChanged triggers and hides the row's add link.
     */
    @Override
    public void addToRLSuccess(int position) {
        dialog.dismiss();
        datas.get(position).setAddToRLStatus(1);
        adapter.notifyDataSetChanged();
    }

    /**
     * Treats the fragment in R.id.container as a ResourceFragment and passes tab index 2 with the
     * current item count; it throws if that container holds no such fragment.
     */
    private void setupCount() {
        ((ResourceFragment) baseActivity.getSupportFragmentManager().findFragmentById(R.id.container)).setupTabIcons(2, datas.size());
    }
}
