/*
 * Serializable heading-and-content pair, both set once in the constructor and read back through
 * the two getters.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class PlanRow implements Serializable {
    private String heading;
    private String content;

    public PlanRow(String heading, String content) {
        this.heading = heading;
        this.content = content;
    }

    public String getHeading() {
        return heading;
    }

    public String getContent() {
        return content;
    }
}
