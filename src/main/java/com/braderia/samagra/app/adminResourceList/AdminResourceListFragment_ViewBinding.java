/*
 * Attaches the fragment's seven view fields to the views with matching ids in its layout, and
 * routes taps on the get and create buttons to getResourceList and addResources. unbind() undoes
 * all of this. Each binding serves one target: after unbind its target is null, and a second call
 * throws.
 */
package com.braderia.samagra.app.adminResourceList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braderia.samagra.R;

public class AdminResourceListFragment_ViewBinding implements Unbinder {
    private AdminResourceListFragment target;

    /**
     * The two button views are kept so that unbind can remove their listeners.
     */
    private View viewBtGet, viewBtCreate;

    public AdminResourceListFragment_ViewBinding(final AdminResourceListFragment target, View source) {
        this.target = target;

        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
        target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
        target.sp_class = Utils.findRequiredViewAsType(source, R.id.sp_class, "field 'sp_class'", Spinner.class);
        target.sp_medium = Utils.findRequiredViewAsType(source, R.id.sp_medium, "field 'sp_medium'", Spinner.class);
        target.ll_noData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'll_noData'", LinearLayout.class);
        target.ll_data = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'll_data'", LinearLayout.class);

        viewBtGet = Utils.findRequiredView(source, R.id.bt_get, "method 'getResourceList'");
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts, so a quick double tap usually calls the target only once.
        viewBtGet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getResourceList();
            }
        });

        viewBtCreate = Utils.findRequiredView(source, R.id.bt_create, "method 'addResources'");
        viewBtCreate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addResources();
            }
        });
    }

    @Override
    public void unbind() {
        AdminResourceListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDrawerLayout = null;
        target.recycle_view = null;
        target.sp_subject =null;
        target.sp_class = null;
        target.sp_medium = null;
        target.ll_noData = null;
        target.ll_data = null;

        // Listeners are removed before the button references are nulled, since the buttons cannot
        // be reached afterwards.
        viewBtGet.setOnClickListener(null);
        viewBtCreate.setOnClickListener(null);

        viewBtGet = viewBtCreate =  null;
    }
}
