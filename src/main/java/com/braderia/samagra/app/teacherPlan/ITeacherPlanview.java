/*
 * Lists the result callbacks a teacher-plan screen implements on top of IBaseView, one for each
 * kind of loaded data, so a presenter can pass back typed results. Each parameter is typed by its
 * content, even where the name says "classes".
 */
package com.braderia.samagra.app.teacherPlan;

import com.braderia.samagra.app.common.IBaseView;
import com.braderia.samagra.common.models.response.Chapter;
import com.braderia.samagra.common.models.response.ClassModel;
import com.braderia.samagra.common.models.response.Medium;
import com.braderia.samagra.common.models.response.Subject;
import com.braderia.samagra.common.models.response.TeacherPlanLo;
import com.braderia.samagra.common.models.response.UnitPlan;
import com.braderia.samagra.common.models.response.UnitPlans;

import java.util.ArrayList;

public interface ITeacherPlanview extends IBaseView {
    void getClassSuccess(ArrayList<ClassModel> classes);

    void getMediumSuccess(ArrayList<Medium> classes);

    void getSubjectSuccess(ArrayList<Subject> classes);

    void getChapterSuccess(ArrayList<Chapter> classes);

    void getLOListSuccess(ArrayList<TeacherPlanLo> lo);

    void getUnitPlanSuccess(UnitPlans plans);

    /**
     * Passes the plans together with a week number as a separate int.
     */
    void getMicroPlanSuccess(ArrayList<UnitPlan> plans, int disabledWeekNo);
}
