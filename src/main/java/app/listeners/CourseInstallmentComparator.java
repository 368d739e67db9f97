/*
 * Orders CourseInstallationModel items by getInsNo through Kotlin's compareValues, which ranks a
 * null number before any non-null one; any other element type fails the cast.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CourseInstallmentComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((CourseInstallationModel) first).getInsNo(), ((CourseInstallationModel) second).getInsNo());
    }
}
