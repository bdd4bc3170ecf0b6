/*
 * Serializable record of an id with a heading and content text. It is built with a three-argument
 * constructor and edited through setters. Because it extends BaseResponse, each instance also
 * carries the fields that class declares.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class TeacherPlanSecondary extends BaseResponse implements Serializable{
    private int id;
    private String fieldHeading;
    private String fieldContent;

    public TeacherPlanSecondary(int id, String fieldHeading, String fieldContent) {
        this.id = id;
        this.fieldHeading = fieldHeading;
        this.fieldContent = fieldContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFieldHeading() {
        return fieldHeading;
    }

    public void setFieldHeading(String fieldHeading) {
        this.fieldHeading = fieldHeading;
    }

    public String getFieldContent() {
        return fieldContent;
    }

    public void setFieldContent(String fieldContent) {
        this.fieldContent = fieldContent;
    }
}
