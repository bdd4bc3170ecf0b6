/*
 * Serializable record of a label, type and url set once in the constructor; only the label has a
 * getter.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class MicroPlanResource implements Serializable {
    private String label;
    private String type;
    private String url;

    public MicroPlanResource(String label, String type, String url) {
        this.label = label;
        this.type = type;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }
}
