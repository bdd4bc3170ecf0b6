/*
 * Serializable plan record. Gson fills its scalar fields (ids, chapter data, learning and lesson
 * text, time, priority) from JSON keys named like the fields. These scalars have getters but no
 * setters. Separately, three PlanRow lists, a nested list of UnitPlan micro plans, a list of
 * MicroPlanResource entries and two integer flags are read and replaced through setters.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;
import java.util.ArrayList;

public class UnitPlan implements Serializable {
    private String plan_name;
    private int id;
    private int medium;
    private int course;
    private int subject;
    private int chapter;
    private String chapter_name;
    private int chapter_no;
    private String los;
    private String lrn_equippments;
    private String lrn_activities;
    private String lrn_concepts;
    private String lrn_outcome;
    private String lrn_evaluation;
    private String resources;
    private int lo_id;
    private String lsn_objective;
    /**
     * Plain ints, so a missing JSON key leaves time or priority at 0.
     */
    private int time;
    private String lsn_equipment_description;
    private String lsn_concept;
    private String lsn_evaluation;
    private int priority;
    /**
     * Both flags start at 0 and change only through setView and setViewStatus; nothing in this
     * class reads their meaning.
     */
    private int view = 0;
    private int viewStatus = 0;

    /**
     * Initialized empty, so these getters return a list rather than null for objects made with
     * new, or by Gson through the implicit no-arg constructor. The getters hand back the live
     * list, not a copy.
     */
    private ArrayList<PlanRow> unitPlanRows = new ArrayList<>();
    private ArrayList<PlanRow> microPlanRows = new ArrayList<>();
    private ArrayList<PlanRow> displayPlanRows = new ArrayList<>();

    /**
     * A UnitPlan can hold further UnitPlan objects here, so plans nest.
     */
    private ArrayList<UnitPlan> microPlanList = new ArrayList<>();
    private ArrayList<MicroPlanResource> microPlanResources = new ArrayList<>();

    public ArrayList<MicroPlanResource> getMicroPlanResources() {
        return microPlanResources;
    }

    /**
     * Replaces the reference outright; passing null makes later getMicroPlanResources calls return
     * null.
     */
    public void setMicroPlanResources(ArrayList<MicroPlanResource> microPlanResources) {
        this.microPlanResources = microPlanResources;
    }

    public int getId() {
        return id;
    }

    public int getMedium() {
        return medium;
    }

    public int getCourse() {
        return course;
    }

    public int getSubject() {
        return subject;
    }

    public int getChapter() {
        return chapter;
    }

    public int getLo_id() {
        return lo_id;
    }

    public String getLrn_equippments() {
        return lrn_equippments;
    }

    public String getLrn_activities() {
        return lrn_activities;
    }

    public String getLrn_concepts() {
        return lrn_concepts;
    }

    public String getLrn_outcome() {
        return lrn_outcome;
    }

    public String getLrn_evaluation() {
        return lrn_evaluation;
    }

    public int getTime() {
        return time;
    }

    public int getPriority() {
        return priority;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_no() {
        return chapter_no;
    }

    public String getLos() {
        return los;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public String getLsn_equipment_description() {
        return lsn_equipment_description;
    }

    public String getResources() {
        return resources;
    }

    public String getLsn_concept() {
        return lsn_concept;
    }

    public String getLsn_evaluation() {
        return lsn_evaluation;
    }

    public ArrayList<PlanRow> getUnitPlanRows() {
        return unitPlanRows;
    }

    public void setUnitPlanRows(ArrayList<PlanRow> unitPlanRows) {
        this.unitPlanRows = unitPlanRows;
    }

    public String getLsn_objective() {
        return lsn_objective;
    }
    public ArrayList<PlanRow> getMicroPlanRows() {
        return microPlanRows;
    }

    public void setMicroPlanRows(ArrayList<PlanRow> microPlanRows) {
        this.microPlanRows = microPlanRows;
    }

    public ArrayList<PlanRow> getDisplayPlanRows() {
        return displayPlanRows;
    }

    public void setDisplayPlanRows(ArrayList<PlanRow> displayPlanRows) {
        this.displayPlanRows = displayPlanRows;
    }

    public ArrayList<UnitPlan> getMicroPlanList() {
        return microPlanList;
    }

    public void setMicroPlanList(ArrayList<UnitPlan> microPlanList) {
        this.microPlanList = microPlanList;
    }



    public int getView() {
        return view;
    }

    public void setView(int view) {
        this.view = view;
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void setViewStatus(int viewStatus) {
        this.viewStatus = viewStatus;
    }
}
