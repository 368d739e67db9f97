/*
 * Three integer values with value-based equality: equals compares all three ints and hashCode
 * hashes the same three. Equal objects therefore hash alike, and the class works as a set element
 * or map key. For example, two instances with insNo 2, insIspaid 1 and insCanselect 0 are equal.
 * Unset fields read 0.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.Objects;

public class CourseInstallationModel implements Serializable {
    private int insCanselect;
    private int insIspaid;
    private int insNo;

    public int getInsCanselect() {
        return insCanselect;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    public int getInsNo() {
        return insNo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CourseInstallationModel)) return false;
        CourseInstallationModel that = (CourseInstallationModel) o;
        return insCanselect == that.insCanselect
                && insIspaid == that.insIspaid
                && insNo == that.insNo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(insCanselect, insIspaid, insNo);
    }
}
