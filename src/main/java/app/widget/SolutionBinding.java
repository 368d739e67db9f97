package app.widget;

import app.ui.binding.CourseCardBinding;

/**
 * A course card's binding held for a click: ClickDispatcher2 kind 4 clicks its share icon.
 */
public final class SolutionBinding {
    public final CourseCardBinding binding;

    public SolutionBinding(CourseCardBinding binding) {
        this.binding = binding;
    }
}
