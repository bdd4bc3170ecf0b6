/*
 * Class entry whose id and name are fixed at construction, with selectStatus as its only field
 * that can change. TextBookFragment builds its "Select Class" placeholder with id 0 and
 * selectStatus 0.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class ClassModel implements Serializable {
    private int id;
    private String name;
    private int selectStatus;

    public ClassModel(int id, String name, int selectStatus) {
        this.id = id;
        this.name = name;
        this.selectStatus = selectStatus;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }
}
