/*
 * Lets a user list, create, rename and delete resource lists, with medium, class and subject
 * spinners in a right-hand drawer. The fragment is the view for AdminResourceListPresenter: user
 * actions call presenter methods, and results return through the IAdminResourceListiew callbacks,
 * which refill the lists behind the adapters and notify them. The spinners cascade: choosing a
 * medium resets class and subject and loads classes, and choosing a class loads subjects for the
 * stored language. Taps on list rows lead to rename, delete confirmation or opening the resource.
 */
package com.braderia.samagra.app.adminResourceList;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.app.resources.SubjectAdapter;
import com.braderia.samagra.app.textBook.ClassAdapter;
import com.braderia.samagra.app.textBook.MediumAdapter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class AdminResourceListFragment extends BaseFragment implements IAdminResourceListiew, AdapterView.OnItemSelectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;

    @BindView(R.id.sp_subject)
    Spinner sp_subject;

    @BindView(R.id.sp_class)
    Spinner sp_class;

    @BindView(R.id.sp_medium)
    Spinner sp_medium;

    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;

    @BindView(R.id.ll_data)
    LinearLayout ll_data;

    private AdminResourceListAdapter resourceListAdapter;

    private MediumAdapter mediumAdapter;

    private ClassAdapter classAdapter;

    private SubjectAdapter subjectAdapter;

    private AdminResourceListPresenter presenter;

    private EncryptedPreferences preferences;

    /**
     * Backing lists handed to the adapters in setUpAdapters; after onCreate they are only cleared,
     * added to or removed from, never replaced, so the adapters always see the same objects.
     */
    private ArrayList<ClassModel> classes;
    private ArrayList<Subject> subjects;
    private ArrayList<Medium> mediums;
    private ArrayList<AdminResourceList> resourceLists;

    private BaseActivity baseActivity;

    /**
     * The last add or rename dialog shown; success callbacks dismiss it, and it stays null until
     * showDialogue first runs.
     */
    private Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host must be a BaseActivity or this cast throws; the same reference is used for
        // dialogs and for adding fragments in showResource.
        baseActivity = (BaseActivity) getActivity();

        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);

        classes = new ArrayList<>();
        subjects = new ArrayList<>();
        mediums = new ArrayList<>();
        resourceLists = new ArrayList<>();

        // setView registers this fragment for the presenter's results before the first request,
        // which onCreateView makes.
        presenter = new AdminResourceListPresenter(baseActivity);
        presenter.setView(this);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_resource_list, container, false);

        ButterKnife.bind(this, view);

        // The adapters must exist before initSpinner, which notifies the subject and class
        // adapters.
        setUpAdapters();

        initSpinner();

        // Swiping cannot open the drawer, so it opens only from code: the search item or
        // getMediumSuccess.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Each new view asks for the list again, with no filter values passed.
        presenter.getMyResourceList();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Replaces the host's items with the search item, which opens the filter drawer.
        menu.clear();
        inflater.inflate(R.menu.menu_admin_resource, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            // The search item toggles the drawer; the item is still passed on to the superclass
            // afterwards.
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Type 0 fills in the resource's name and saves by renaming that object; any other type
     * creates a new list from the typed name. Example: renaming a row from "Maths" to "Maths 2"
     * sets the name on the very object held in resourceLists before the edit request is sent.
     */
    private void showDialogue(AdminResourceList resource, int type) {
        dialog = new Dialog(baseActivity);
        // A window feature must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_resource);

        final EditText et_rlName = dialog.findViewById(R.id.et_rlName);
        final Button btnCreate = dialog.findViewById(R.id.btnCreate);
        LinearLayout ll_close = dialog.findViewById(R.id.ll_close);

        if (type == 0) {
            et_rlName.setText(resource.getName());
            btnCreate.setText("Save");
        } else {
            btnCreate.setText("Create");
        }

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed first, so a name made only of spaces counts as empty, shows a field
                // error and leaves the dialog open.
                String rlName = et_rlName.getText().toString().trim();

                if (rlName.length() == 0) {
                    et_rlName.setFocusable(true);
                    et_rlName.setError("Enter valid name");
                } else if (type == 0) {
                    resource.setName(rlName);
                    presenter.editResouceList(resource);
                } else {
                    // The dialog stays open here; createResouceListSuccess dismisses it.
                    presenter.createResouceList(rlName);
                }
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Leaves the class and subject spinners holding only their placeholder at position 0, which
     * onItemSelected ignores; the medium list is not touched.
     */
    private void initSpinner() {
        classes.clear();
        subjects.clear();

        subjects.add(new Subject(0, "Select Subject"));
        classes.add(new ClassModel(0, "Select Class", 0));

        subjectAdapter.notifyDataSetChanged();
        classAdapter.notifyDataSetChanged();

        sp_subject.setSelection(0);
        sp_class.setSelection(0);
    }

    private void setUpAdapters() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycle_view.setLayoutManager(layoutManager);

        resourceListAdapter = new AdminResourceListAdapter(getActivity(), resourceLists, new AdminResourceListAdapter.OnItemClickedListener() {
            @Override
            public void onClick(AdminResourceList resourceList, int viewId) {
                // A tap on the row itself, not one of its buttons, reaches default and opens the
                // resource just like the view button.
                switch (viewId) {
                    case R.id.bt_delete:
                        showConfirmation(resourceList);
                        break;

                    case R.id.bt_edit:
                        showDialogue(resourceList, 0);
                        break;

                    case R.id.bt_view:
                        showResource(resourceList.getId());
                        break;

                    default:
                        showResource(resourceList.getId());
                }
            }
        });

        recycle_view.setAdapter(resourceListAdapter);

        mediumAdapter = new MediumAdapter(baseActivity, mediums);
        sp_medium.setAdapter(mediumAdapter);
        sp_medium.setOnItemSelectedListener(this);

        subjectAdapter = new SubjectAdapter(baseActivity, subjects);
        sp_subject.setAdapter(subjectAdapter);
        sp_subject.setOnItemSelectedListener(this);

        classAdapter = new ClassAdapter(baseActivity, classes);
        sp_class.setAdapter(classAdapter);
        sp_class.setOnItemSelectedListener(this);
    }

    /**
     * Puts the list id into a new ResourceFragment's arguments under "resourceId" and has the host
     * activity add it to R.id.container.
     */
    private void showResource(int resourceListId) {
        ResourceFragment resourceFragment = new ResourceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceId", resourceListId);
        resourceFragment.setArguments(bundle);
        baseActivity.addFragment(resourceFragment, R.id.container, true, FragmentTransaction.TRANSIT_ENTER_MASK, Constants.RESOURCE_FRAGMENT);
    }

    @OnClick(R.id.bt_get)
    public void getResourceList() {
        // Reloads only once a real subject is chosen, since position 0 is the placeholder; the
        // request itself sends no subject, class or medium.
        int subjectPos = sp_subject.getSelectedItemPosition();
        if (subjectPos > 0) {
            presenter.getMyResourceList();
        }
    }

    @OnClick(R.id.bt_create)
    public void addResources() {
        int subjectPos = sp_subject.getSelectedItemPosition();
        // A subject must be chosen first, since position 0 is the placeholder. Until then the
        // mediums are loaded, which opens the drawer to choose one.
        if (subjectPos > 0) {
            // Type 1 takes the create branch of showDialogue, which never reads this empty object.
            showDialogue(new AdminResourceList(), 1);
        } else {
            presenter.getMediumList();
        }
    }

    private void showConfirmation(final AdminResourceList data) {
        DialogUtils.showConfirm(baseActivity, getString(R.string.deleteMsg), new Callback<Boolean>() {
            @Override
            public void execute(Boolean response) {
                if (response) {
                    // Only a yes answer deletes; the row leaves the list later, in
                    // deleteResouceListSuccess.
                    presenter.deleteResouceList(data.getId());
                }
            }
        });
    }

    /**
     * Shows the empty state and hides the list while the class and subject filters are reset, then
     * asks for the classes of mediumId.
     */
    private void getClasses(int mediumId) {
        ll_noData.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);
        initSpinner();
        presenter.getClasses(mediumId);
    }

    @Override
    public void getClassSuccess(ArrayList<ClassModel> list) {
        // Appends after the placeholder that initSpinner left, since getClasses runs it before
        // every class request; selecting 0 keeps the placeholder chosen, so no subject request
        // starts.
        classes.addAll(list);
        classAdapter.notifyDataSetChanged();
        sp_class.setSelection(0);
    }

    @Override
    public void getSubjectSuccess(ArrayList<Subject> list) {
        // A new class's subjects replace the last class's, after the placeholder.
        subjects.clear();
        subjects.add(new Subject(0, "Select Subject"));
        subjects.addAll(list);
        subjectAdapter.notifyDataSetChanged();
        sp_subject.setSelection(0);
    }

    @Override
    public void getMediumSuccess(ArrayList<Medium> list) {
        mediums.clear();
        // The placeholder goes in first, so real mediums start at position 1, matching the pos > 0
        // checks in onItemSelected.
        mediums.add(new Medium(0, "Select Medium"));
        mediums.addAll(list);
        mediumAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void getResouceListSuccess(ArrayList<AdminResourceList> list) {
        // Replaces the whole list and shows the data view even when the new list is empty.
        resourceLists.clear();
        resourceLists.addAll(list);
        resourceListAdapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        ll_data.setVisibility(View.VISIBLE);
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void createResouceListSuccess(AdminResourceList resourceList) {
        showMessage("Created successfully");
        dialog.dismiss();
        // The new list is appended at the end of the shown rows instead of reloading.
        resourceLists.add(resourceList);
        resourceListAdapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        ll_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void editResouceListSuccess(AdminResourceList resourceList) {
        showMessage("Edited successfully");
        dialog.dismiss();
        // editResourceArray copies the returned name onto the row with the same id; an id not in
        // the list changes nothing.
        editResourceArray(resourceList);
        resourceListAdapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        ll_data.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteResouceListSuccess(int resourceId) {
        showMessage("Deleted successfully");
        // the edit dialog may never have been opened before a delete
        if (dialog != null) {
            dialog.dismiss();
        }
        delteResourceFromArrray(resourceId);
        resourceListAdapter.notifyDataSetChanged();
    }

    private void delteResourceFromArrray(int resourceId) {
        for (AdminResourceList list : resourceLists) {
            if (list.getId() == resourceId) {
                resourceLists.remove(list);
                // Breaking straight after remove is needed: going on with the for-each loop over a
                // changed ArrayList could throw ConcurrentModificationException.
                break;
            }
        }
    }

    private void editResourceArray(AdminResourceList resourceList) {
        for (AdminResourceList list : resourceLists) {
            if (list.getId() == resourceList.getId()) {
                list.setName(resourceList.getName());
                break;
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Position 0 is each spinner's placeholder, so choosing it, including every
        // setSelection(0) after a reload, starts no request. Example: with mediums [placeholder,
        // A, B], choosing B gives pos 2 and loads B's classes. The subject spinner has no case, so
        // its choice is only read when bt_get or bt_create is pressed.
        if (pos > 0) {
            switch (parent.getId()) {
                case R.id.sp_medium:
                    int mediumId = mediumAdapter.getItemID(pos);
                    getClasses(mediumId);
                    break;

                case R.id.sp_class:
                    // Falls back to 1 when no language is stored under Constants.KEY_LANGUAGE.
                    int languageId = preferences.getInt(Constants.KEY_LANGUAGE, 1);
                    int classId = classAdapter.getItemID(pos);
                    presenter.getSubjects(languageId, classId);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
