/*
 * Robolectric tests that start the home screen against the stub server and walk the e-resources
 * screens. Each test sets a preference with a synchronous commit before Screens.home() builds
 * HomeActivity, then drives the UI only through Screens helpers that click, pick spinner entries
 * and run the main looper until server data arrives. The three resource tests share topicOfHalves,
 * which leaves a ResourceFragment whose five tabs (video, audio, image, interactive, doc) are read
 * through count and tabList. The last test uses the admin resource-list screen from the dashboard.
 */
package com.braderia.samagra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braderia.samagra.app.adminResourceList.AdminResourceListFragment;
import com.braderia.samagra.app.audioActivity.AudioActivity;
import com.braderia.samagra.app.dashBoard.DashboardFragment;
import com.braderia.samagra.app.home.HomeActivity;
import com.braderia.samagra.app.imageActivity.ImageViewActivity;
import com.braderia.samagra.app.resources.ResourceFragment;
import com.braderia.samagra.app.videoActivity.VideoActivity;
import com.braderia.samagra.common.Constants;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.utils.PreferenceUtils;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * E-resources and resource lists against the stub server's data: medium 2 (English), class 5,
 * Mathematics (1), Fractions (10), "Halves and quarters" (100) holds 2 videos, 2 audio, 1 image,
 * 1 doc and 1 interactive; resource lists 1 to 3.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Reads the badge in the tab's custom view and parses it as an int, so a badge with anything
     * but digits fails the test with NumberFormatException. In these tests tab 0 holds videos, 1
     * audio, 2 images, 3 interactives and 4 docs.
     */
    private static int count(ResourceFragment fragment, int tab) {
        TabLayout tabs = fragment.getView().findViewById(R.id.tablayout);
        TextView count = tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_count);
        return Integer.parseInt(count.getText().toString());
    }

    private static RecyclerView tabList(ResourceFragment fragment, int tab) {
        ViewPager pager = fragment.getView().findViewById(R.id.viewpager);
        // getView is called straight on the fragment that getItem returns, so this needs a page
        // whose view already exists; otherwise it throws NullPointerException.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        return page.getView().findViewById(R.id.recycle_view);
    }

    /** Drills down to topic 100 as a user of the English medium does. */
    private static ResourceFragment topicOfHalves(HomeActivity home) {
        // The click replaces the fragment in R.id.container, which Screens.top then reads back as
        // a ResourceFragment.
        Screens.click(home.findViewById(R.id.eResources));
        ResourceFragment fragment = Screens.top(home);
        View root = fragment.getView();
        // The class grid is in the drawer; the tab pages hold lists of the same id.
        RecyclerView classes = ((ViewGroup) root.findViewById(R.id.drawer_layout)).getChildAt(1).findViewById(R.id.recycle_view);
        // Twelve rows are expected, one per class, before any choice is made.
        assertEquals(12, classes.getAdapter().getItemCount());

        // Row 4 is the fifth class, which the later "Std: 5" check confirms is class 5.
        Screens.click(Screens.row(classes, 4));
        // Each choose call first waits for the spinner to fill to 4 entries, which shows the
        // server has answered for the previous choice, then picks position 1.
        Screens.choose(root, R.id.sp_subject, 1, 4);
        Screens.choose(root, R.id.sp_chapter, 1, 4);
        Screens.choose(root, R.id.sp_topic, 1, 4);
        // Tab content arrives asynchronously, so the helper waits until the video tab lists both
        // videos of topic 100 before it returns.
        Screens.waitUntil(() -> tabList(fragment, 0).getAdapter().getItemCount() == 2);
        return fragment;
    }

    @Test
    public void eResourcesDrillDownCountsEachKind() {
        // Language 2 is the English medium. commit() writes at once, so the setting is stored
        // before HomeActivity is created.
        PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.KEY_LANGUAGE, 2).commit();
        HomeActivity home = Screens.home();
        ResourceFragment fragment = topicOfHalves(home);
        View root = fragment.getView();
        assertEquals("Std: 5", ((TextView) root.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("/ Halves and quarters", ((TextView) root.findViewById(R.id.tv_topic)).getText().toString());
        // The five badges read 2, 2, 1, 1, 1, matching the topic's 2 videos, 2 audio, 1 image, 1
        // interactive and 1 doc in tab order.
        assertEquals(2, count(fragment, 0));
        assertEquals(2, count(fragment, 1));
        assertEquals(1, count(fragment, 2));
        assertEquals(1, count(fragment, 3));
        assertEquals(1, count(fragment, 4));
        assertEquals("Halves", ((TextView) Screens.row(tabList(fragment, 0), 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void eachKindOfResourceIsAddedToAList() {
        PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.KEY_LANGUAGE, 2).commit();
        HomeActivity home = Screens.home();
        ResourceFragment fragment = topicOfHalves(home);
        for (int tab = 0; tab < 5; tab++) {
            // Screens.row binds a fresh row from the adapter's current data, so the visibility
            // read here reflects what the adapter now knows.
            View add = Screens.row(tabList(fragment, tab), 0).findViewById(R.id.tv_addToRl);
            assertEquals(View.VISIBLE, add.getVisibility());
            Screens.click(add);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The list picker offers all three lists on the server.
            assertEquals(3, ((Spinner) dialog.findViewById(R.id.sp_adminRL)).getCount());
            Screens.click(dialog.findViewById(R.id.bt_add));
            assertFalse(dialog.isShowing());
            // Binding the row again after adding hides the add link, so the adapter's data records
            // that the resource is now in a list.
            assertEquals(View.GONE, Screens.row(tabList(fragment, tab), 0).findViewById(R.id.tv_addToRl).getVisibility());
        }
    }

    /**
     * Each call consumes the next started intent from the shadow, so calls must follow the clicks
     * in order; it gives null if the click started nothing.
     */
    private static Intent view(HomeActivity home, ResourceFragment fragment, int tab) {
        Screens.click(Screens.row(tabList(fragment, tab), 0).findViewById(R.id.tv_view));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachKindOfResourceOpens() {
        PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication()).edit()
                .putInt(Constants.KEY_LANGUAGE, 2).commit();
        HomeActivity home = Screens.home();
        ResourceFragment fragment = topicOfHalves(home);

        Intent video = view(home, fragment, 0);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The video URL is FILE_URL plus the server's relative path, e.g. FILE_URL +
        // "media/halves.mp4".
        assertEquals(Constants.FILE_URL + "media/halves.mp4", video.getStringExtra("video_url"));
        Robolectric.buildActivity(VideoActivity.class, video).setup();

        Intent audio = view(home, fragment, 1);
        assertEquals(AudioActivity.class.getName(), audio.getComponent().getClassName());
        // The audio activity is built, set up and then destroyed, which runs its teardown before
        // the next resource is opened.
        ActivityController<AudioActivity> player = Robolectric.buildActivity(AudioActivity.class, audio).setup();
        player.destroy();

        Intent image = view(home, fragment, 2);
        ImageViewActivity viewer = Robolectric.buildActivity(ImageViewActivity.class, image).setup().get();
        assertTrue(image.getStringExtra("image_url").startsWith(Constants.FILE_URL + "images/"));
        shadowOf(viewer).clickMenuItem(R.id.rotate_image);
        // The image starts at rotation 0, so one press of the rotate item gives exactly 90
        // degrees.
        assertEquals(90f, ((ImageView) viewer.findViewById(R.id.iv_answer)).getRotation(), 0f);

        Intent interactive = view(home, fragment, 3);
        // Interactives and docs leave the app as ACTION_VIEW intents whose data is the file URL,
        // not as an app activity.
        assertEquals(Intent.ACTION_VIEW, interactive.getAction());
        assertTrue(interactive.getData().toString().startsWith(Constants.FILE_URL + "media/"));

        Intent other = view(home, fragment, 4);
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertTrue(other.getData().toString().startsWith(Constants.FILE_URL + "books/"));
    }

    @Test
    public void resourceListsViewEditDeleteAndCreate() {
        // Being logged in is stored before start so the dashboard's resource-list button can be
        // reached.
        PreferenceUtils.getInstance().getPreference(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(Constants.KEY_ISLOGGEDIN, true).commit();
        HomeActivity home = Screens.home();
        Screens.menu(home, R.id.dashboard);
        DashboardFragment dashboard = Screens.top(home);
        Screens.click(dashboard.getView().findViewById(R.id.bt_resourceList));
        AdminResourceListFragment lists = Screens.top(home);
        View root = lists.getView();
        RecyclerView rows = root.findViewById(R.id.recycle_view);
        // The server holds lists 1 to 3, so the list screen has three rows once loaded.
        Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 3);

        // View: list 1 holds one resource of each kind
        Screens.click(Screens.row(rows, 0).findViewById(R.id.bt_view));
        ResourceFragment listed = Screens.top(home);
        // Waiting for the first tab to fill shows list 1 has loaded; then every tab badge must
        // read 1.
        Screens.waitUntil(() -> tabList(listed, 0).getAdapter().getItemCount() == 1);
        for (int tab = 0; tab < 5; tab++) {
            assertEquals(1, count(listed, tab));
        }
        // Back pops the list view, and idle lets the fragment transaction finish before rows is
        // used again.
        home.onBackPressed();
        Screens.idle();

        // Edit renames the row
        Screens.click(Screens.row(rows, 1).findViewById(R.id.bt_edit));
        Dialog edit = ShadowAlertDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_rlName)).setText("Science list");
        Screens.click(edit.findViewById(R.id.btnCreate));
        // The success alert comes after the server answers, so dialogWith waits for it before its
        // positive button is pressed.
        Screens.press(Screens.dialogWith("Edited successfully"), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Science list", ((TextView) Screens.row(rows, 1).findViewById(R.id.tv_title)).getText().toString());

        // Delete asks first
        Screens.click(Screens.row(rows, 2).findViewById(R.id.bt_delete));
        // Two alerts follow in order: the confirmation from R.string.deleteMsg, then the server's
        // success message; the rows drop from 3 to 2.
        Screens.press(Screens.dialogWith(home.getString(R.string.deleteMsg)), DialogInterface.BUTTON_POSITIVE);
        Screens.press(Screens.dialogWith("Deleted successfully"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Create wants a medium, class and subject first
        Screens.click(root.findViewById(R.id.bt_create));
        Screens.choose(root, R.id.sp_medium, 2, 5);
        // the subjects follow the language setting, Malayalam (1): Science of class 6, then
        // Mathematics of class 5 in its place
        Spinner subjects = root.findViewById(R.id.sp_subject);
        // Class 6 is picked first and then class 5, so the subject spinner must change between two
        // answers from the server.
        Screens.choose(root, R.id.sp_class, 6, 13);
        Screens.waitUntil(() -> subjects.getCount() == 2);
        Screens.choose(root, R.id.sp_class, 5, 13);
        // Class 5 also gives two Malayalam subjects, so the count stays at 2 and cannot show that
        // the class-5 answer has replaced the class-6 one; the name of the last entry is checked
        // instead.
        Screens.waitUntil(() -> "Mathematics".equals(((Subject) subjects.getItemAtPosition(subjects.getCount() - 1)).getSubjectName()));
        // Position 1 is that last entry, Mathematics of class 5.
        Screens.choose(root, R.id.sp_subject, 1, 2);
        Screens.click(root.findViewById(R.id.bt_create));
        Dialog create = ShadowAlertDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.et_rlName)).setText("Fractions list");
        Screens.click(create.findViewById(R.id.btnCreate));
        Screens.press(Screens.dialogWith("Created successfully"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(3, rows.getAdapter().getItemCount());
        // The new list takes the third row, after the two that remain.
        assertEquals("Fractions list", ((TextView) Screens.row(rows, 2).findViewById(R.id.tv_title)).getText().toString());

        // Get reloads the server's lists
        Screens.click(root.findViewById(R.id.bt_get));
        // After the reload the third row shows the server's "Empty list", not the locally created
        // "Fractions list".
        Screens.waitUntil(() -> "Empty list".equals(((TextView) Screens.row(rows, 2).findViewById(R.id.tv_title)).getText().toString()));

        // Search opens the drawer again to change the medium or class
        DrawerLayout drawer = root.findViewById(R.id.drawer_layout);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));
        assertNotNull(((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search));
        Screens.menu(home, R.id.search);
        // the drawer slides as it is drawn
        for (int frame = 0; frame < 50; frame++) {
            // Fifty steps of 20 ms give one second of looper time. computeScroll advances the
            // drawer's slide by one frame at each step, because no frames are drawn here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
    }
}
