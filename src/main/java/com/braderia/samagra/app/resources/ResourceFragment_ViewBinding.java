/*
 * Fills ResourceFragment's eleven view fields from views in its layout, found by id, and clears
 * them on unbind. Each lookup uses findRequiredViewAsType, which throws if no view has that id or
 * the view is not of the expected class, so every id listed here must exist in the layout with a
 * matching type. The quoted field names are used in those error messages. unbind sets every field
 * to null, so the fragment no longer holds the views.
 */
package com.braderia.samagra.app.resources;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.braderia.samagra.R;

public class ResourceFragment_ViewBinding implements Unbinder {
  private ResourceFragment target;

  /**
   * source is the view whose subtree is searched. ResourceFragment passes the root it inflated
   * from fragment_resource.
   */
  public ResourceFragment_ViewBinding(ResourceFragment target, View source) {
    this.target = target;

    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.tv_subject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tv_subject'", TextView.class);
    target.tv_chapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tv_chapter'", TextView.class);
    target.tv_topic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tv_topic'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.sp_subject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'sp_subject'", Spinner.class);
    target.sp_chapter = Utils.findRequiredViewAsType(source, R.id.sp_chapter, "field 'sp_chapter'", Spinner.class);
    target.sp_topic = Utils.findRequiredViewAsType(source, R.id.sp_topic, "field 'sp_topic'", Spinner.class);
  }

  @Override
  public void unbind() {
    ResourceFragment target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawerLayout = null;
    target.tv_class = null;
    target.tv_subject = null;
    target.tv_chapter = null;
    target.tv_topic = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.recycle_view = null;
    target.sp_subject = null;
    target.sp_chapter = null;
    target.sp_topic = null;
  }
}
