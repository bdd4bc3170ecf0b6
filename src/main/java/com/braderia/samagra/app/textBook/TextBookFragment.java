/*
 * Backs three spinners and a RecyclerView with four lists created once in onCreate and changed
 * only in place. onCreateView requests mediums. A medium choice requests classes, a class choice
 * requests subjects with the medium and class ids, and a subject choice requests textbooks with
 * the class, subject and medium ids. Each ITextBookView callback refills its list and resets the
 * levels below it. Tapping a textbook downloads it into the app's files folder, and a zoomable PDF
 * pager then replaces the list. The three panels ll_noData, ll_data and fl_pdf are toggled so that
 * exactly one is visible.
 */
package com.braderia.samagra.app.textBook;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braderia.samagra.R;
import com.braderia.samagra.app.common.BaseActivity;
import com.braderia.samagra.app.common.BaseFragment;
import com.braderia.samagra.app.resources.SubjectAdapter;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TextBook;

import java.io.File;
import java.util.ArrayList;

import es.voghdev.pdfviewpager.library.PDFViewPagerIVZoom;

/**
 * Drives a cascading filter of medium, class and subject in a right-hand drawer. The chosen
 * subject's textbooks are listed, and a tapped textbook is downloaded and shown page by page.
 */
public class TextBookFragment extends BaseFragment implements ITextBookView, AdapterView.OnItemSelectedListener {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.sp_medium)
    Spinner sp_medium;
    @BindView(R.id.sp_class)
    Spinner sp_class;
    @BindView(R.id.sp_subject)
    Spinner sp_subject;
    @BindView(R.id.ll_noData)
    LinearLayout ll_noData;
    @BindView(R.id.ll_data)
    LinearLayout ll_data;
    @BindView(R.id.fl_pdf)
    FrameLayout fl_pdf;

    /**
     * Created in onCreate with the activity as context and this fragment as its view.
     */
    private TextbookPresenter presenter;
    private MediumAdapter mediumAdapter;
    private ClassAdapter classAdapter;
    private SubjectAdapter subjectAdapter;
    private TextBookAdapter textBookAdapter;
    /**
     * The four lists are handed to adapters by reference, so callbacks clear and refill them
     * rather than replacing them, which would leave the adapters showing old lists.
     */
    private ArrayList<Medium> mediums;
    private ArrayList<ClassModel> classes;
    private ArrayList<Subject> subjects;
    private ArrayList<TextBook> textBooks;
    private BaseActivity baseActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseActivity = (BaseActivity) getActivity();
        mediums = new ArrayList<>();
        classes = new ArrayList<>();
        subjects = new ArrayList<>();
        textBooks = new ArrayList<>();
        presenter = new TextbookPresenter(baseActivity);
        presenter.setView(this);
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_book, container, false);
        ButterKnife.bind(this, view);
        // Must run before the two clear calls, because they call notifyDataSetChanged on adapters
        // that only exist after this.
        setUpAdapters();
        // Seeds the class and subject spinners with their placeholders; the medium spinner stays
        // empty until getMediumSuccess.
        clearClasses();
        clearSubjects();
        // Starts the cascade: the reply arrives in getMediumSuccess.
        presenter.getMediumList();
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first means this screen shows only the items from menu_admin_resource.
        menu.clear();
        inflater.inflate(R.menu.menu_admin_resource, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item toggles the right-hand drawer that holds the three spinners.
        if (item.getItemId() == R.id.search) {
            if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                mDrawerLayout.closeDrawer(Gravity.RIGHT);
            } else {
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        }
        // The result comes from super even for the search item, so the click is not marked handled
        // here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each clear method leaves one placeholder with id 0 at index 0, which onItemSelected ignores.
     */
    private void clearClasses() {
        classes.clear();
        classes.add(new ClassModel(0, "Select Class", 0));
        classAdapter.notifyDataSetChanged();
        // Any onItemSelected that this causes carries position 0 and so sends no request.
        sp_class.setSelection(0);
    }

    private void clearSubjects() {
        subjects.clear();
        subjects.add(new Subject(0, "Select Subject"));
        subjectAdapter.notifyDataSetChanged();
        sp_subject.setSelection(0);
    }

    private void setUpAdapters() {
        mediumAdapter = new MediumAdapter(baseActivity, mediums);
        sp_medium.setAdapter(mediumAdapter);
        // One listener serves all three spinners, and onItemSelected tells them apart by the
        // parent view's id.
        sp_medium.setOnItemSelectedListener(this);
        classAdapter = new ClassAdapter(baseActivity, classes);
        sp_class.setAdapter(classAdapter);
        sp_class.setOnItemSelectedListener(this);
        subjectAdapter = new SubjectAdapter(baseActivity, subjects);
        sp_subject.setAdapter(subjectAdapter);
        sp_subject.setOnItemSelectedListener(this);

        recycle_view.setLayoutManager(new LinearLayoutManager(baseActivity, RecyclerView.VERTICAL, false));
        textBookAdapter = new TextBookAdapter(baseActivity, textBooks, new TextBookAdapter.OnItemClickedListener() {
            @Override
            public void onClick(TextBook textBook) {
                String url = textBook.getChapter_pdf_url();
                // The folder sits under the app's internal files directory, named by
                // Constants.FOLDER_NAME.
                File folder = new File(baseActivity.getFilesDir(), Constants.FOLDER_NAME);
                // The file takes the URL's last path segment, so a path ending
                // "/files/ch1.pdf?v=2" is saved as "ch1.pdf" without the query.
                presenter.downloadTextBook(url, new File(folder, Uri.parse(url).getLastPathSegment()));
            }
        });
        recycle_view.setAdapter(textBookAdapter);
    }

    /**
     * Used when the medium or class changes, since the listed textbook or open PDF no longer fits
     * the filter.
     */
    private void showNoData() {
        ll_noData.setVisibility(View.VISIBLE);
        ll_data.setVisibility(View.GONE);
        fl_pdf.setVisibility(View.GONE);
    }

    @Override
    public void getMediumSuccess(ArrayList<Medium> list) {
        // A new medium list makes any chosen class and subject stale, so both are reset to their
        // placeholders first.
        clearClasses();
        clearSubjects();
        mediums.clear();
        mediums.add(new Medium(0, "Select Medium"));
        mediums.addAll(list);
        mediumAdapter.notifyDataSetChanged();
        // Opens the drawer so the user can pick a medium straight away.
        mDrawerLayout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void getClassSuccess(ArrayList<ClassModel> list) {
        clearClasses();
        clearSubjects();
        // clearClasses left the placeholder at index 0, so server classes land from index 1; two
        // classes sit at positions 1 and 2.
        classes.addAll(list);
        // A second notify is needed because the one in clearClasses ran before these items were
        // added.
        classAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubjectSuccess(ArrayList<Subject> list) {
        // Only subjects are reset here; the chosen medium and class still apply.
        clearSubjects();
        subjects.addAll(list);
        subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTextBookSuccess(ArrayList<TextBook> list) {
        // This list has no placeholder, so an empty result leaves an empty list in the data panel.
        textBooks.clear();
        textBooks.addAll(list);
        textBookAdapter.notifyDataSetChanged();
        ll_noData.setVisibility(View.GONE);
        fl_pdf.setVisibility(View.GONE);
        ll_data.setVisibility(View.VISIBLE);
        // Closes the drawer so the new list is visible.
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
    }

    @Override
    public void downloadTextBookSuccess(File file) {
        // Removing earlier views keeps only the latest PDF pager in the frame.
        fl_pdf.removeAllViews();
        fl_pdf.addView(new PDFViewPagerIVZoom(baseActivity, file.getAbsolutePath()));
        ll_data.setVisibility(View.GONE);
        fl_pdf.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is always the placeholder, so choosing it sends no request.
        if (position > 0) {
            // Every branch reads the medium from the medium spinner's current selection, whichever
            // spinner fired.
            int mediumId = mediumAdapter.getItemID(sp_medium.getSelectedItemPosition());
            switch (parent.getId()) {
                case R.id.sp_medium:
                    showNoData();
                    presenter.getClasses(mediumId);
                    break;
                case R.id.sp_class:
                    // The old textbook list no longer matches, so the empty panel shows until a
                    // subject is chosen.
                    showNoData();
                    // The server's subject path takes the medium first.
                    presenter.getSubjects(mediumId, classAdapter.getItemID(position));
                    break;
                case R.id.sp_subject:
                    // The argument order here is class, subject, medium, unlike getSubjects, which
                    // takes medium first.
                    presenter.getTextBookList(classAdapter.getItemID(sp_class.getSelectedItemPosition()),
                            subjectAdapter.getItemID(position), mediumId);
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
