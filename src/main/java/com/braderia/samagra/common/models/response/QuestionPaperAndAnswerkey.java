/*
 * Serializable entry for one question paper. It holds subject, title, paper and answer-key
 * strings, a date-and-time string, an integer privacy value and an admin name, each with a plain
 * getter and setter.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class QuestionPaperAndAnswerkey implements Serializable {
    private int id;
    private String sub_name;
    private String title;
    /**
     * Returned exactly as stored. Unlike the URL getters in Resource and TextBook, no
     * Constants.FILE_URL prefix is added here.
     */
    private String question_paper;
    private String answer_key;
    private String dateAndTime;
    private int privacy;
    private String adminName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuestion_paper() {
        return question_paper;
    }

    public void setQuestion_paper(String question_paper) {
        this.question_paper = question_paper;
    }

    public String getAnswer_key() {
        return answer_key;
    }

    public void setAnswer_key(String answer_key) {
        this.answer_key = answer_key;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }
}
