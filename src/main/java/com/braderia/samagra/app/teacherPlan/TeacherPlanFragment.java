/*
 * Runs a cascading filter in a right-side drawer: choosing a medium, class, subject, chapter and
 * learning objective in turn asks the presenter for the next level's list, and each success
 * callback clears that level and every level below it before filling it. Picking a learning
 * objective requests the unit plans, which are cached and split between the two tabs. The
 * expandable list shows the selected tab's plans. Each group can show unit plan rows or micro plan
 * rows, and micro plans are fetched on first use and picked from a popup.
 */
package com.braderia.samagra.app.teacherPlan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.braderia.samagra.R;
import com.braderia.samagra.app.adminResourceList.LoAdapter;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resources.ChapterAdapter;
import com.braderia.samagra.app.resources.SubjectAdapter;
import com.braderia.samagra.app.textBook.ClassAdapter;
import com.braderia.samagra.app.textBook.MediumAdapter;
import com.braderia.samagra.common.Callback;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.MicroPlanResource;
import com.braderia.samagra.common.models.response.PlanRow;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TeacherPlanLo;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.models.response.UnitPlans;
import com.braderia.samagra.common.utils.DialogUtils;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

/**
 * One instance listens to all five spinners and to the tabs, and tells them apart by view id in
 * onItemSelected.
 */
public class TeacherPlanFragment extends BaseFragment implements ITeacherPlanview,
        AdapterView.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.el_list)
    ExpandableListView el_list;
    @BindView(R.id.sp_subject)
    Spinner sp_subject;
    @BindView(R.id.sp_class)
    Spinner sp_class;
    @BindView(R.id.sp_medium)
    Spinner sp_medium;
    @BindView(R.id.sp_chapter)
    Spinner sp_chapter;
    @BindView(R.id.sp_lo)
    Spinner sp_lo;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    /**
     * Created in onCreate with this fragment as its view; every result comes back through the
     * ITeacherPlanview callbacks below.
     */
    private TeacherPlanPresenter presenter;
    private MediumAdapter mediumAdapter;
    private SubjectAdapter subjectAdapter;
    /**
     * The spinner lists are handed to their adapters by reference, so they are changed in place
     * and followed by notifyDataSetChanged; assigning a new list here would leave the adapter
     * showing the old one.
     */
    private ArrayList<Subject> subjects;
    private ClassAdapter classAdapter;
    private ArrayList<ClassModel> classes;
    private ArrayList<Medium> mediums;
    private ChapterAdapter chapterAdapter;
    private ArrayList<Chapter> chapters;
    private LoAdapter loAdapter;
    private EncryptedPreferences preferences;
    private BaseActivity baseActivity;

    private UnitPlanAdapter unitPlanAdapter;
    private ArrayList<TeacherPlanLo> teacherPlanLos;


    /**
     * Last plan response, kept so a tab switch can re-filter without a new request; null until the
     * first response arrives.
     */
    private UnitPlans unitPlans;
    /**
     * Backing list of the expandable list, holding only the plans of the selected tab.
     */
    private ArrayList<UnitPlan> unitPlanArrayList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host activity to be a BaseActivity, otherwise the cast throws
        // ClassCastException.
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // The lists are created here, before onCreateView, because setUpAdapters wraps these exact
        // instances.
        classes = new ArrayList<>();
        subjects = new ArrayList<>();
        mediums = new ArrayList<>();
        chapters = new ArrayList<>();
        teacherPlanLos = new ArrayList<>();
        unitPlanArrayList = new ArrayList<>();
        presenter = new TeacherPlanPresenter(baseActivity);
        presenter.setView(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_course_plan, container, false);
        // Binding must come first, because every following step uses the bound views.
        ButterKnife.bind(this, view);
        setupTabs();
        // Adapters must exist before the clear calls, which notify them.
        setUpAdapters();
        // Seeds each dependent spinner with only its placeholder entry at position 0.
        clearClasses();
        clearSubjects();
        clearChapters();
        clearLearningObjects();
        // Starts the cascade; getMediumSuccess fills the first spinner.
        presenter.getMediumList();
        return view;
    }

    /**
     * Splits on the literal delimiter "*$*" (escaped, since split takes a regex) and turns each
     * run of three consecutive parts into one resource. For example "a*$*b*$*c*$*d*$*e*$*f" gives
     * two resources, (a,b,c) and (d,e,f). The loop reads three parts per step, so the part count
     * is expected to be a multiple of three.
     */
    private ArrayList<MicroPlanResource> splitData(String data){

        ArrayList<MicroPlanResource>resourceArrayList = new ArrayList<>();
        String[]parts = data.split("\\*\\$\\*");

        for(int i = 0; i<parts.length;i = i+3){
            System.out.println("Ravi: "+parts[i]);
            resourceArrayList.add(new MicroPlanResource(parts[i], parts[i+1], parts[i+2]));
        }

        for (MicroPlanResource resource : resourceArrayList) {
            System.out.println("Ravi: "+resource.getLabel());
        }

        return resourceArrayList;

    }

    /**
     * Tab order matters: addPlans maps position 0 to the SCERT list and position 1 to the user's
     * own list.
     */
    private void setupTabs() {
        mTabLayout.addTab(mTabLayout.newTab().setText("SCERT Plans"));
        mTabLayout.addTab(mTabLayout.newTab().setText("My Plans"));
        mTabLayout.setOnTabSelectedListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first makes this fragment's menu replace any items already in the menu.
        menu.clear();
        inflater.inflate(R.menu.menu_admin_resource, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item toggles the right-hand drawer that holds the filter spinners.
        if (id == R.id.search) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The placeholder has id 0 and sits at position 0. onItemSelected ignores position 0, so
     * resetting the selection here sends no request.
     */
    private void clearClasses() {
        classes.clear();
        classes.add(new ClassModel(0, "Select Class", 0));
        classAdapter.notifyDataSetChanged();
        sp_class.setSelection(0);
    }

    private void clearSubjects() {
        subjects.clear();
        subjects.add(new Subject(0, "Select Subject"));
        subjectAdapter.notifyDataSetChanged();
        sp_subject.setSelection(0);
    }

    private void clearChapters() {
        chapters.clear();
        chapters.add(new Chapter(0, "Select Chapter"));
        chapterAdapter.notifyDataSetChanged();
        sp_chapter.setSelection(0);
    }

    private void clearLearningObjects() {
        teacherPlanLos.clear();
        teacherPlanLos.add(new TeacherPlanLo(0, "Select Lo"));
        loAdapter.notifyDataSetChanged();
        sp_lo.setSelection(0);
    }


    private void setUpAdapters() {
        mediumAdapter = new MediumAdapter(baseActivity, mediums);
        sp_medium.setAdapter(mediumAdapter);
        sp_medium.setOnItemSelectedListener(this);
        subjectAdapter = new SubjectAdapter(baseActivity, subjects);
        sp_subject.setAdapter(subjectAdapter);
        sp_subject.setOnItemSelectedListener(this);
        classAdapter = new ClassAdapter(baseActivity, classes);
        sp_class.setAdapter(classAdapter);
        sp_class.setOnItemSelectedListener(this);
        chapterAdapter = new ChapterAdapter(baseActivity, chapters);
        sp_chapter.setAdapter(chapterAdapter);
        sp_chapter.setOnItemSelectedListener(this);
        loAdapter = new LoAdapter(baseActivity, teacherPlanLos);
        sp_lo.setAdapter(loAdapter);
        sp_lo.setOnItemSelectedListener(this);

        // The row view id decides the action. viewtype is passed only to the micro plan request.
        unitPlanAdapter = new UnitPlanAdapter(baseActivity, unitPlanArrayList, new UnitPlanAdapter.ButtonclickListener() {
            @Override
            public void onButtonclicked(int groupPosition, int viewId, int viewtype) {

                switch (viewId) {
                    // Switches the group to unit view (0), rebuilds its unit rows, shows them and
                    // expands the group.
                    case R.id.mainLayout:
                    case R.id.radioUnit:

                        unitPlanArrayList.get(groupPosition).setView(0);

                        setUnitPlanRows(groupPosition);

                        unitPlanArrayList.get(groupPosition).setDisplayPlanRows(unitPlanArrayList.get(groupPosition).getUnitPlanRows());

                        expandList(groupPosition);

                        break;
                    // Switches the group to micro view (1). A cached micro plan list is reused;
                    // otherwise it is requested, and getMicroPlanSuccess receives the same
                    // groupPosition.
                    case R.id.radioMicro:

                        unitPlanArrayList.get(groupPosition).setView(1);

                        if (unitPlanArrayList.get(groupPosition).getMicroPlanList().size() > 0) {
                            showMicroPlanList(groupPosition);
                        } else {
                            presenter.getMicroPlan(viewtype, groupPosition);
                        }

                        break;

                    // Any other view id marks the group collapsed and collapses it in the list.
                    default:
                        collapseList(groupPosition);
                        el_list.collapseGroup(groupPosition);
                        break;
                }
            }
        });

        el_list.setAdapter(unitPlanAdapter);
    }

    /**
     * viewStatus 1 is set before the refresh so the adapter draws the group as open.
     */
    private void expandList(int groupPosition) {
        unitPlanArrayList.get(groupPosition).setViewStatus(1);
        el_list.expandGroup(groupPosition, true);
        unitPlanAdapter.notifyDataSetChanged();
    }

    /**
     * Records viewStatus 0 and refreshes the adapter.
     */
    private void collapseList(int groupPosition) {
        unitPlanArrayList.get(groupPosition).setViewStatus(0);
        el_list.expandGroup(groupPosition, true);
        unitPlanAdapter.notifyDataSetChanged();
    }

    /**
     * A new medium list makes every lower choice stale, so all levels are reset before the medium
     * placeholder and items are added. The drawer then opens so the user can start choosing.
     */
    @Override
    public void getMediumSuccess(ArrayList<Medium> list) {
        clearClasses();
        clearSubjects();
        clearChapters();
        clearLearningObjects();
        mediums.clear();
        mediums.add(new Medium(0, "Select Medium"));
        mediums.addAll(list);
        mediumAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    /**
     * Shows the no-data panel while a new medium's choices are loading.
     */
    private void getClasses(int mediumId) {
        ll_noData.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);
        presenter.getClasses(mediumId);
    }

    @Override
    public void getClassSuccess(ArrayList<ClassModel> list) {
        // clearClasses already re-adds the placeholder, so the loaded classes follow it and
        // position 0 stays unselectable.
        clearClasses();
        clearSubjects();
        clearChapters();
        clearLearningObjects();
        classes.addAll(list);
        classAdapter.notifyDataSetChanged();
        sp_class.setSelection(0);
    }

    @Override
    public void getSubjectSuccess(ArrayList<Subject> list) {
        // Only this level and those below are reset; medium and class choices are kept.
        clearSubjects();
        clearChapters();
        clearLearningObjects();
        subjects.addAll(list);
        subjectAdapter.notifyDataSetChanged();
        sp_subject.setSelection(0);
    }

    @Override
    public void getChapterSuccess(ArrayList<Chapter> list) {
        // Resets chapters and learning objectives only, keeping the earlier choices.
        clearChapters();
        clearLearningObjects();
        chapters.addAll(list);
        chapterAdapter.notifyDataSetChanged();
        sp_chapter.setSelection(0);
    }

    @Override
    public void getLOListSuccess(ArrayList<TeacherPlanLo> list) {
        // Resets the learning objective spinner to its placeholder before the new items are added.
        clearLearningObjects();
        teacherPlanLos.addAll(list);
        loAdapter.notifyDataSetChanged();
    }

    /* Unit Plan */
    @Override
    public void getUnitPlanSuccess(UnitPlans unitPlans) {
        // Stores the response so tab changes can reuse it, fills the list for the current tab, and
        // closes the drawer to show the results.
        this.unitPlans = unitPlans;
        addPlans();
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    private void addPlans() {
        // A tab can be selected before any plans have loaded; nothing is shown then.
        if (unitPlans == null)
            return;
        unitPlanArrayList.clear();
        // A tab position other than 0 or 1 leaves the list empty, and the no-data panel is shown.
        int position = mTabLayout.getSelectedTabPosition();
        switch (position) {
            case 0:
                unitPlanArrayList.addAll(unitPlans.getScertPlanList());
                break;
            case 1:
                unitPlanArrayList.addAll(unitPlans.getMyPlanList());
                break;
        }
        unitPlanAdapter.notifyDataSetChanged();
        if (unitPlanArrayList.size() == 0) {
            ll_noData.setVisibility(View.VISIBLE);
            ll_data.setVisibility(View.GONE);
        } else {
            ll_noData.setVisibility(View.GONE);
            ll_data.setVisibility(View.VISIBLE);
        }
    }

    /* Micro Plan */
    @Override
    public void getMicroPlanSuccess(ArrayList<UnitPlan> list, int groupPosition) {
        // The fetched list is cached on the group, so later micro clicks skip the request.
        unitPlanArrayList.get(groupPosition).setMicroPlanList(list);
        showMicroPlanList(groupPosition);
    }

    /**
     * Opens a picker over the group's micro plans. The chosen plan's rows are stored on the group
     * and become the displayed rows.
     */
    private void showMicroPlanList(int groupPosition) {
        DialogUtils.showPopUpList(baseActivity, unitPlanArrayList.get(groupPosition).getMicroPlanList(), new Callback<UnitPlan>() {
            @Override
            public void execute(UnitPlan microPlan) {
                setMicroPlanRows(microPlan, groupPosition);
                unitPlanArrayList.get(groupPosition).setDisplayPlanRows(unitPlanArrayList.get(groupPosition).getMicroPlanRows());
                unitPlanAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds seven fixed label/value rows from the group's plan. The time is converted with
     * String.valueOf, and the rows are stored as the group's unit rows.
     */
    private void setUnitPlanRows(int groupPosition) {

        UnitPlan unitPlan = unitPlanArrayList.get(groupPosition);

        ArrayList<PlanRow> unitPlanRows = new ArrayList<>();

        unitPlanRows.add(new PlanRow("\u0d2a\u0d20\u0d28 \u0d28\u0d47\u0d1f\u0d4d\u0d1f\u0d02", unitPlan.getLos()));
        unitPlanRows.add(new PlanRow("\u0d38\u0d3e\u0d2e\u0d17\u0d4d\u0d30\u0d3f\u0d15\u0d33\u0d4d\u200d", unitPlan.getLrn_equippments()));
        unitPlanRows.add(new PlanRow("\u0d06\u0d36\u0d2f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d, \u0d27\u0d3e\u0d30\u0d23\u0d15\u0d33\u0d4d", unitPlan.getLrn_concepts()));
        unitPlanRows.add(new PlanRow("\u0d09\u0d24\u0d4d\u0d2a\u0d28\u0d4d\u0d28\u0d19\u0d4d\u0d19\u0d33\u0d4d", unitPlan.getLrn_outcome()));
        unitPlanRows.add(new PlanRow("\u0d35\u0d3f\u0d32\u0d2f\u0d3f\u0d30\u0d41\u0d24\u0d4d\u0d24\u0d32\u0d4d", unitPlan.getLrn_evaluation()));
        unitPlanRows.add(new PlanRow("\u0d38\u0d2e\u0d2f\u0d02(\u0d2e\u0d3f\u0d28\u0d41\u0d1f\u0d4d\u0d1f\u0d3f\u0d32\u0d4d\u200d)", String.valueOf(unitPlan.getTime())));
        unitPlanRows.add(new PlanRow("\u0d06\u0d15\u0d4d\u0d1f\u0d3f\u0d35\u0d3f\u0d31\u0d4d\u0d31\u0d3f", unitPlan.getLrn_activities()));

        unitPlan.setUnitPlanRows(unitPlanRows);

    }

    /**
     * Builds six rows from the chosen micro plan but stores them on the group at groupPosition,
     * not on the chosen plan.
     */
    private void setMicroPlanRows(UnitPlan unitPlan, int groupPosition) {
        ArrayList<PlanRow> microplanRows = new ArrayList<>();
        microplanRows.clear();

        microplanRows.add(new PlanRow("\u0d06\u0d15\u0d4d\u0d1f\u0d3f\u0d35\u0d3f\u0d31\u0d4d\u0d31\u0d3f", unitPlan.getLrn_activities()));
        microplanRows.add(new PlanRow("\u0d2a\u0d4d\u0d30\u0d35\u0d7c\u0d24\u0d4d\u0d24\u0d28\u0d24\u0d4d\u0d24\u0d3f\u0d28\u0d4d\u0d31\u0d46 \u0d2a\u0d47\u0d30\u0d4d", unitPlan.getPlan_name()));
        microplanRows.add(new PlanRow("\u0d2a\u0d4d\u0d30\u0d35\u0d30\u0d4d\u200d\u0d24\u0d4d\u0d24\u0d28 \u0d18\u0d1f\u0d4d\u0d1f\u0d19\u0d4d\u0d19\u0d33\u0d4d", unitPlan.getLsn_objective()));
        // Equipment and its description are joined with the platform line separator, so they show
        // on two lines.
        microplanRows.add(new PlanRow("\u0d38\u0d3e\u0d2e\u0d17\u0d4d\u0d30\u0d3f\u0d15\u0d33\u0d4d\u200d", unitPlan.getLrn_equippments() + System.getProperty("line.separator") + unitPlan.getLsn_equipment_description()));
        microplanRows.add(new PlanRow("\u0d06\u0d36\u0d2f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d, \u0d27\u0d3e\u0d30\u0d23\u0d15\u0d33\u0d4d\u200d, \u0d2e\u0d42\u0d32\u0d4d\u0d2f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d ", unitPlan.getLsn_concept()));
        microplanRows.add(new PlanRow("\u0d35\u0d3f\u0d32\u0d2f\u0d3f\u0d30\u0d41\u0d24\u0d4d\u0d24\u0d32\u0d4d", unitPlan.getLsn_evaluation()));

        unitPlanArrayList.get(groupPosition).setMicroPlanRows(microplanRows);

    }

    /**
     * Position 0 is the placeholder and is ignored. Each request reads the ids of the higher
     * spinners from their current selections. For example, choosing the class at position 2 calls
     * getSubjects with the selected medium's id and the id of the class at position 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0)
            switch (parent.getId()) {
                case R.id.sp_medium:
                    getClasses(mediumAdapter.getItemID(position));
                    break;
                case R.id.sp_class:
                    presenter.getSubjects(mediumAdapter.getItemID(sp_medium.getSelectedItemPosition()), classAdapter.getItemID(position));
                    break;
                case R.id.sp_subject:
                    presenter.getChapters(mediumAdapter.getItemID(sp_medium.getSelectedItemPosition()), classAdapter.getItemID(sp_class.getSelectedItemPosition()), subjectAdapter.getItemID(position));
                    break;
                case R.id.sp_chapter:
                    presenter.getLOList(chapterAdapter.getItemID(position));
                    break;
                case R.id.sp_lo:
                    presenter.getUnitPlanList(mediumAdapter.getItemID(sp_medium.getSelectedItemPosition()), classAdapter.getItemID(sp_class.getSelectedItemPosition()), subjectAdapter.getItemID(sp_subject.getSelectedItemPosition()), chapterAdapter.getItemID(sp_chapter.getSelectedItemPosition()), loAdapter.getItemID(position));
                    break;
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Re-filters the cached response without a new request.
        addPlans();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
