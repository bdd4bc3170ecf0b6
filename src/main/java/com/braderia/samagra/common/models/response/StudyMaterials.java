/*
 * Serializable response type that declares no fields or methods of its own.
 */
package com.braderia.samagra.common.models.response;

import java.io.Serializable;

public class StudyMaterials implements Serializable {
}
