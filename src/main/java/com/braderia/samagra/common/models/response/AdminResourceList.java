/*
 * Serializable id-and-name pair. getId and getName read the tmid and tmname fields, so Gson, which
 * matches keys to field names when there is no @SerializedName, expects JSON keys 'tmid' and
 * 'tmname'.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class AdminResourceList implements Serializable {
    private int tmid;
    private String tmname;
    public AdminResourceList(){}
    public AdminResourceList(int tmid, String tmname) {
        this.tmid = tmid;
        this.tmname = tmname;
    }

    public int getId() {
        return tmid;
    }

    public void setId(int tmid) {
        this.tmid = tmid;
    }

    public String getName() {
        return tmname;
    }

    public void setName(String tmname) {
        this.tmname = tmname;
    }
}
