/*
 * Feeds an expandable list with one group per UnitPlan. A group row renders the plan's
 * learning-activities HTML in a WebView beside an expand button. Its children are a radio header
 * for choosing the unit or micro view, then one child per display plan row. Child counts are the
 * row count plus one, and child position n above 0 maps to row n-1. Taps on the radios, the button
 * and the heading only report through ButtonclickListener, giving the group position, the id of
 * the tapped control and the plan id; the adapter never changes the plan data itself.
 */
package com.braderia.samagra.app.teacherPlan;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braderia.samagra.R;
import com.braderia.samagra.common.models.response.PlanRow;
import com.braderia.samagra.common.models.response.UnitPlan;

import java.util.ArrayList;

public class UnitPlanAdapter extends BaseExpandableListAdapter {

    /**
     * The caller's list instance is stored as is, so changes the caller makes to it change what
     * getGroup and getChildrenCount return.
     */
    private ArrayList<UnitPlan> datas;
    private Context context;
    private ButtonclickListener callback;
    /**
     * Records the last radio tapped and its group; it is written by the radio listeners and starts
     * on the unit option.
     */
    private int buttonId = R.id.radioUnit;
    private int posistion = 0;

    public UnitPlanAdapter(Context context, ArrayList<UnitPlan> list, ButtonclickListener callback) {
        this.context = context;
        this.datas = list;
        this.callback = callback;

    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        // Indexes the raw display rows; getChildView passes childPosition-1 because position 0 is
        // the radio header.
        return datas.get(groupPosition).getDisplayPlanRows().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        // The child id is the position itself, which getItemViewType relies on.
        return childPosition;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // Every child binding inflates or creates a new view rather than reusing convertView, so
        // the radio listeners and WebView content are built fresh each time.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final UnitPlan plan = (UnitPlan) getGroup(groupPosition);
        // The first child is the unit/micro plan selector; the rest are plan rows shifted by one
        if (childPosition == 0) {
            convertView = inflater.inflate(R.layout.expandable_child_header, null);
            RadioGroup group = convertView.findViewById(R.id.radioButtonGroup);
            final RadioButton radioUnit = convertView.findViewById(R.id.radioUnit);
            final RadioButton radioMicro = convertView.findViewById(R.id.radioMicro);
            // A view value of 0 checks the unit radio; any other value checks micro.
            if (plan.getView() == 0) {
                radioUnit.setChecked(true);
            } else {
                radioMicro.setChecked(true);
            }
            radioUnit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is recorded and reported, but plan.getView() is not changed here, so
                    // the checked radio on the next bind depends on the listener updating the
                    // data.
                    buttonId = R.id.radioUnit;
                    posistion = groupPosition;
                    callback.onButtonclicked(groupPosition, R.id.radioUnit, datas.get(groupPosition).getId());
                }
            });
            radioMicro.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    buttonId = R.id.radioMicro;
                    posistion = groupPosition;
                    callback.onButtonclicked(groupPosition, R.id.radioMicro, datas.get(groupPosition).getId());
                }
            });
        }
        // The upper bound equals the row count, so childPosition-1 stays inside the rows; for
        // example 3 rows give a count of 4, positions 1 to 3 and rows 0 to 2.
        if (childPosition > 0 && childPosition <= getChildrenCount(groupPosition) - 1) {
            PlanRow child = (PlanRow) getChild(groupPosition, childPosition - 1);
            // A row with empty content shows as an empty view.
            if (!TextUtils.isEmpty(child.getContent())) {
                convertView = inflater.inflate(R.layout.row_expandable_child, null);
                TextView heading = convertView.findViewById(R.id.heading);
                WebView content = convertView.findViewById(R.id.content);
                heading.setText(child.getHeading().trim());
                // Content is HTML loaded as UTF-8; the transparent background lets the row's own
                // background show through.
                content.loadData(child.getContent(), "text/html; charset=utf-8", "utf-8");
                content.getSettings();
                content.setBackgroundColor(Color.TRANSPARENT);
            } else {
                convertView = new View(context);
            }
        }
        return convertView;
    }

    /**
     * Since getChildId returns the position, only child position 3 gets type 0 and every other
     * child gets type 1.
     */
    public int getItemViewType(final int groupPosition, final int childPosition) {
        if (getChildId(groupPosition, childPosition) == 3) {
            return 0;
        }
        return 1;
    }

    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        // The extra one is the radio header, so a plan with no display rows still shows one child.
        return ((UnitPlan) getGroup(groupPosition)).getDisplayPlanRows().size() + 1;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return datas.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return datas.size();
    }


    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View
            convertView, ViewGroup parent) {
        final UnitPlan unitPlan = (UnitPlan) getGroup(groupPosition);
        // Group rows reuse convertView and inflate only when it is null, so visibility and
        // listeners are set again on every bind.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_expandale_heading, null);
        }
        WebView heading = convertView.findViewById(R.id.heading);
        LinearLayout main = convertView.findViewById(R.id.mainLayout);
        final Button bt_collapse_expand = convertView.findViewById(R.id.bt_collapse_expand);
        // A viewStatus of 1 shows the button; any other value hides it while keeping its layout
        // space.
        if (unitPlan.getViewStatus() == 1) {
            bt_collapse_expand.setVisibility(View.VISIBLE);
        } else {
            bt_collapse_expand.setVisibility(View.INVISIBLE);
        }
        bt_collapse_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonclicked(groupPosition, R.id.bt_collapse_expand, unitPlan.getId());
                // The button hides right after reporting and stays hidden until the next bind
                // reads viewStatus again.
                bt_collapse_expand.setVisibility(View.INVISIBLE);
            }
        });
        // Reports once per tap, when the finger lifts. Returning false lets the WebView still
        // handle the event.
        heading.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    callback.onButtonclicked(groupPosition, R.id.mainLayout, datas.get(groupPosition).getId());
                }
                return false;
            }
        });
        heading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onButtonclicked(groupPosition, R.id.mainLayout, datas.get(groupPosition).getId());
            }
        });
        // The plan's learning-activities HTML is reloaded into the heading on every bind.
        heading.loadData(unitPlan.getLrn_activities(), "text/html; charset=utf-8", "utf-8");
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onGroupCollapsed(int groupPosition) {
        super.onGroupCollapsed(groupPosition);
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        super.onGroupExpanded(groupPosition);
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Every child, including the radio header, can be selected.
        return true;
    }

    /**
     * id is one of R.id.radioUnit, R.id.radioMicro, R.id.bt_collapse_expand or R.id.mainLayout,
     * and planId is the group's UnitPlan.getId().
     */
    public interface ButtonclickListener {
        void onButtonclicked(int groupPosition, int id, int planId);

    }
}
