/*
 * Lets the user narrow down a class, subject, chapter and then topic in a right-hand drawer, and
 * shows the matching resources in five tabs: videos, audios, images, interactive and other. Each
 * pick sends one presenter request, and the matching get...Success callback refills the next list.
 * The lists below it go back to a single placeholder with id 0 at position 0, so a spinner
 * position above 0 is always a real entry. If the arguments carry a resourceId above 0, the drawer
 * is locked closed and that resource list is loaded directly. getResourceSuccess then passes the
 * lists to the tab fragments.
 */
package com.braderia.samagra.app.resources;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resourceAudio.ResourceAudioFragment;
import com.braderia.samagra.app.resourceImage.ResourceImageFragment;
import com.braderia.samagra.app.resourceInteractives.ResourceInteractiveFragment;
import com.braderia.samagra.app.resourceOthers.ResourceOtherFragment;
import com.braderia.samagra.app.resourceVideo.ResourceVideoFragment;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.AdminResourceList;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.ResourceResponse;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.Topic;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.braderia.samagra.helper.GridSpacingItemDecoration;
import com.braderia.samagra.helper.ViewPagerAdapter;
import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import java.util.ArrayList;

public class ResourceFragment extends BaseFragment implements IResourceView, AdapterView.OnItemSelectedListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.tv_chapter)
    TextView tv_chapter;
    @BindView(R.id.tv_topic)
    TextView tv_topic;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.sp_subject)
    Spinner sp_subject;
    @BindView(R.id.sp_chapter)
    Spinner sp_chapter;
    @BindView(R.id.sp_topic)
    Spinner sp_topic;
    private BaseActivity baseActivity;
    private EncryptedPreferences preferences;
    private ResourcesPresenter presenter;
    private ArrayList<ClassModel> classes;
    private ArrayList<Subject> subjects;
    private ArrayList<Chapter> chapters;
    private ArrayList<Topic> topics;
    private ArrayList<AdminResourceList> adminResourceLists;
    private ClassRecyclerViewAdapter classAdapter;
    private SubjectAdapter subjectAdapter;
    private ChapterAdapter chapterAdapter;
    private TopicAdapter topicAdapter;
    /**
     * Comes from the fragment arguments. 0 means browse mode with the search menu, and a value
     * above 0 means a fixed resource list with the drawer locked.
     */
    private int resourceId = 0;
    private ViewPagerAdapter adapter;
    private ResourceVideoFragment resourceVideoFragment;
    private ResourceAudioFragment resourceAudioFragment;
    private ResourceImageFragment resourceImageFragment;
    private ResourceInteractiveFragment resourceInteractiveFragment;
    private ResourceOtherFragment resourceOtherFragment;
    private ResourceResponse resourceResponse;
    /**
     * Id of the highlighted class, or 0 if there is none. It is used as classes.get(id - 1), so
     * class ids must equal their 1-based position in classes.
     */
    private int previousSelectedClassId = 0;
    /**
     * Stored when a class is tapped and sent again with the subject when chapters are requested.
     */
    private int classId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        preferences = PreferenceUtils.getInstance().getPreference(baseActivity);
        // The adapters are built on these same list instances, so later refills clear and add in
        // place. Assigning a new list would leave the adapter showing the old one.
        classes = new ArrayList<>();
        subjects = new ArrayList<>();
        chapters = new ArrayList<>();
        topics = new ArrayList<>();
        adminResourceLists = new ArrayList<>();
        // The five tab fragments are created once here and added to the pager each time the view
        // is built.
        resourceVideoFragment = new ResourceVideoFragment();
        resourceAudioFragment = new ResourceAudioFragment();
        resourceImageFragment = new ResourceImageFragment();
        resourceInteractiveFragment = new ResourceInteractiveFragment();
        resourceOtherFragment = new ResourceOtherFragment();
        presenter = new ResourcesPresenter(baseActivity);
        // Connects the presenter's result callbacks to this fragment.
        presenter.setView(this);
        setHasOptionsMenu(true);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        ButterKnife.bind(this, view);
        // The adapters must exist before the clear methods call notifyDataSetChanged on them, and
        // the pager must be set up before any result reaches showResult.
        setUpAdapters();
        setClassSelection();
        clearSubjects();
        clearChapters();
        clearTopics();
        setupViewPager();
        presenter.getClasses();
        // The class request is sent before readExtras, and resourceId then decides whether the
        // fixed resource list is loaded as well.
        readExtras();
        if (resourceId > 0) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            presenter.getMyResourceList(resourceId);
        }
        return view;
    }

    private void readExtras() {
        // Reads resourceId from the arguments bundle. Without the key it stays 0 and the screen
        // runs in browse mode.
        resourceId = getArguments().getInt("resourceId", 0);
    }

    private void setClassSelection() {
        // Clears the highlight of the last picked class at index previousSelectedClassId - 1. For
        // example, a previous id of 3 resets classes.get(2). previousSelectedClassId itself is
        // left unchanged here.
        if (previousSelectedClassId > 0) {
            classes.get(previousSelectedClassId - 1).setSelectStatus(0);
            classAdapter.notifyDataSetChanged();
        }
    }

    private void clearSubjects() {
        subjects.clear();
        // Leaves only the id 0 placeholder and selects it. onItemSelected ignores position 0, so
        // this reset sends no request.
        subjects.add(new Subject(0, "Select Subject"));
        subjectAdapter.notifyDataSetChanged();
        sp_subject.setSelection(0);
    }

    private void clearChapters() {
        chapters.clear();
        // Same reset for chapters: only the placeholder remains, selected at position 0.
        chapters.add(new Chapter(0, "Select Chapter"));
        chapterAdapter.notifyDataSetChanged();
        sp_chapter.setSelection(0);
    }

    private void clearTopics() {
        topics.clear();
        // Same reset for topics.
        topics.add(new Topic(0, "Select Topic"));
        topicAdapter.notifyDataSetChanged();
        sp_topic.setSelection(0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        // The resource menu appears only in browse mode. With a resourceId the menu stays empty.
        if (resourceId == 0) {
            inflater.inflate(R.menu.menu_resource, menu);
            preferences.getBoolean(Constants.KEY_ISLOGGEDIN, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.search) {
            // The search item toggles the right-hand drawer.
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        } else if (id == R.id.ownRL) {
            // ownRL resets the class highlight and all three spinners to their placeholders. The
            // class and path labels and the tab contents stay as they are.
            setClassSelection();
            clearSubjects();
            clearChapters();
            clearTopics();

        }
        return super.onOptionsItemSelected(item);
    }


    private void setupViewPager() {
        // With five pages, a limit of 5 keeps every page alive when it is swiped away.
        viewPager.setOffscreenPageLimit(5);
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // This order fixes the tab positions used by setupTabIcons and prepareTabView: 0 videos, 1
        // audios, 2 images, 3 interactive, 4 other.
        adapter.addFragment(resourceVideoFragment, "Videos");
        adapter.addFragment(resourceAudioFragment, "Audios");
        adapter.addFragment(resourceImageFragment, "Images");
        adapter.addFragment(resourceInteractiveFragment, "Interactive");
        adapter.addFragment(resourceOtherFragment, "Other");
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    public void setupTabIcons(int position, int count) {
        // The first call for a tab installs a custom_tab view with its title and count. Later
        // calls only update tv_count. Any exception, such as getTabAt returning null for a
        // position with no tab, is caught and printed.
        try {
            View tab = tabLayout.getTabAt(position).getCustomView();
            if (tab == null) {
                tabLayout.getTabAt(position).setCustomView(prepareTabView(position, count));
                System.out.println("TabDebug: null " + count);
            } else {
                ((TextView) tab.findViewById(R.id.tv_count)).setText(count + "");
                System.out.println("TabDebug: not null " + count);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private View prepareTabView(int pos, int count) {
        View view = baseActivity.getLayoutInflater().inflate(R.layout.custom_tab, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_count = view.findViewById(R.id.tv_count);
        // The title is read from the pager adapter at pos, so it matches the name given in
        // setupViewPager.
        tv_title.setText(adapter.getPageTitle(pos));
        tv_count.setText("" + count);
        return view;
    }

    private void setUpAdapters() {
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.grid_layout_margin);
        // Classes are laid out in four columns, with spacing taken from grid_layout_margin.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(baseActivity, 4);
        recycle_view.setLayoutManager(gridLayoutManager);
        recycle_view.setHasFixedSize(true);
        recycle_view.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels));
        classAdapter = new ClassRecyclerViewAdapter(baseActivity, classes, new ClassRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onClick(ClassModel model) {
                // A tap shows "Std: " and the class name, blanks the subject, chapter and topic
                // labels, stores classId and starts the subject request.
                tv_class.setText("Std: " + model.getName());
                tv_subject.setText("");
                tv_chapter.setText("");
                tv_topic.setText("");
                classId = model.getId();
                getSubjects(classId);
            }
        });
        recycle_view.setAdapter(classAdapter);

        subjectAdapter = new SubjectAdapter(baseActivity, subjects);
        sp_subject.setAdapter(subjectAdapter);
        // All three spinners share this fragment as their listener, and onItemSelected tells them
        // apart by view id.
        sp_subject.setOnItemSelectedListener(this);
        chapterAdapter = new ChapterAdapter(baseActivity, chapters);
        sp_chapter.setAdapter(chapterAdapter);
        sp_chapter.setOnItemSelectedListener(this);
        topicAdapter = new TopicAdapter(baseActivity, topics);
        sp_topic.setAdapter(topicAdapter);
        sp_topic.setOnItemSelectedListener(this);


    }

    private void getSubjects(int classId) {
        // setClassSelection runs before previousSelectedClassId is updated, so it clears the old
        // highlight.
        setClassSelection();
        clearSubjects();
        clearChapters();
        clearTopics();
        // For example, picking id 2 after id 5 sets classes.get(1) to 1, and classes.get(4) goes
        // back to 0.
        classes.get(classId - 1).setSelectStatus(1);
        if (previousSelectedClassId > 0 && previousSelectedClassId != classId) {
            classes.get(previousSelectedClassId - 1).setSelectStatus(0);
        }
        classAdapter.notifyDataSetChanged();
        previousSelectedClassId = classId;
        // The language comes from preferences and defaults to 1.
        presenter.getSubjects(preferences.getInt(Constants.KEY_LANGUAGE, 1), classId);
    }

    @Override
    public void getClassSuccess(ArrayList<ClassModel> classes) {
        // The highlight is reset on the old list, using the old index, before that list is
        // replaced below.
        setClassSelection();
        clearSubjects();
        clearChapters();
        clearTopics();
        // Replaces the class list, then opens the drawer so a class can be picked.
        this.classes.clear();
        this.classes.addAll(classes);
        classAdapter.notifyDataSetChanged();
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void getSubjectSuccess(ArrayList<Subject> subjects) {
        // The placeholder stays at position 0 ahead of the returned subjects, so spinner position
        // n shows the response's subject n - 1.
        this.subjects.clear();
        this.subjects.add(new Subject(0, "Select Subject"));
        this.subjects.addAll(subjects);
        this.subjectAdapter.notifyDataSetChanged();
        // A new subject list makes the chapters and topics stale, so both go back to their
        // placeholders.
        clearChapters();
        clearTopics();

    }

    @Override
    public void getChapterSuccess(ArrayList<Chapter> chapters) {
        this.chapters.clear();
        this.chapters.add(new Chapter(0, "Select Chapter"));
        this.chapters.addAll(chapters);
        this.chapterAdapter.notifyDataSetChanged();
        // Selecting the placeholder means no chapter is picked until the user chooses one, and the
        // topics are reset below it.
        sp_chapter.setSelection(0);
        clearTopics();
    }

    @Override
    public void getTopicSuccess(ArrayList<Topic> topics) {
        this.topics.clear();
        // Position 0 again holds the placeholder, so returned topic n sits at spinner position n +
        // 1.
        this.topics.add(new Topic(0, "Select Topic"));
        this.topics.addAll(topics);
        this.topicAdapter.notifyDataSetChanged();
        sp_topic.setSelection(0);

    }

    @Override
    public void getResourceSuccess(ResourceResponse resourceResponse) {
        // A null response keeps the earlier response and admin lists, and showResult still runs
        // with them.
        if (resourceResponse != null) {
            this.resourceResponse = resourceResponse;
            this.adminResourceLists = resourceResponse.getAdminResourceLists();
        }
        showResult();
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View v, int position, long id) {
        // Position 0 is the placeholder. Picking it, including the setSelection(0) done by the
        // clear methods, sends no request.
        if (position > 0) {
            switch (parentView.getId()) {
                case R.id.sp_subject:
                    tv_subject.setText("");
                    tv_chapter.setText("");
                    tv_topic.setText("");
                    // The labels build a path such as "Std: 8 / Maths / Algebra", and the lower
                    // labels are blanked first.
                    tv_subject.setText("/ " + subjectAdapter.getItem(position).getSubjectName());
                    // The chapter request needs the stored classId plus the subject's own id from
                    // getItemID, not the spinner position.
                    presenter.getChapters(preferences.getInt(Constants.KEY_LANGUAGE, 1), classId, subjectAdapter.getItemID(position));
                    break;
                case R.id.sp_chapter:
                    tv_topic.setText("");
                    tv_chapter.setText("/ " + chapterAdapter.getItem(position).getChapterName());
                    // A chapter pick clears only the topic label and requests topics by the
                    // chapter's id.
                    presenter.getTopics(chapterAdapter.getItemID(position));
                    break;
                case R.id.sp_topic:
                    tv_topic.setText("/ " + topicAdapter.getItem(position).getTopicName());
                    // A topic pick requests its resources, and the result arrives in
                    // getResourceSuccess.
                    presenter.getResourceList(topicAdapter.getItemID(position));
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }

    private void showResult() {
        // Closes the drawer, then gives each tab its own list from the response, together with the
        // same admin resource lists for all five tabs.
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        resourceVideoFragment.setData(resourceResponse.getVideoList(), adminResourceLists);
        resourceAudioFragment.setData(resourceResponse.getAudioList(), adminResourceLists);
        resourceImageFragment.setData(resourceResponse.getImagesList(), adminResourceLists);
        resourceInteractiveFragment.setData(resourceResponse.getInterList(), adminResourceLists);
        resourceOtherFragment.setData(resourceResponse.getDocsList(), adminResourceLists);
    }
}
