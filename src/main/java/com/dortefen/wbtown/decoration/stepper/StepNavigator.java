/*
 * Keeps an ordered list of steps and a current index, and reports each move between them to a
 * single listener. start, next, previous and goTo change the index and call notifyTransition. That
 * method tells the listener about the move, deactivates the step being left, gives the new step
 * its 1-based position, and reports whether the new step is first, middle or last. A move that
 * cannot happen calls onNoStep instead. clear empties the list and returns to the unstarted index
 * of -1.
 */
package com.dortefen.wbtown.decoration.stepper;

import java.util.ArrayList;
import java.util.List;

public class StepNavigator {
    /**
     * -1 means not started or cleared; next and previous refuse to move from it.
     */
    private int currentIndex = -1;
    private List<Step> steps = new ArrayList<>();
    private StepListener listener;

    public void setListener(StepListener listener) {
        this.listener = listener;
    }

    public StepNavigator addStep(Step step) {
        steps.add(step);
        return this;
    }

    public void start() {
        if (steps == null || steps.size() == 0) {
            notifyNoStep(currentIndex);
            return;
        }
        currentIndex = 0;
        // A from-index of -1 leaves fromStep null in notifyTransition, so no step is deactivated on
        // start.
        notifyTransition(-1, currentIndex);
    }

    public void next() {
        if (currentIndex == -1) {
            notifyNoStep(currentIndex);
            return;
        }
        if (currentIndex == steps.size() - 1) {
            notifyNoStep(currentIndex);
            return;
        }

        // The post-increment passes the old index as from and the new one as to: from index 1 the
        // call becomes notifyTransition(1, 2).
        notifyTransition(currentIndex++, currentIndex);
    }

    public void previous() {
        if (currentIndex == -1) {
            notifyNoStep(currentIndex);
            return;
        }
        if (currentIndex == 0) {
            notifyNoStep(currentIndex);
            return;
        }

        // index keeps the old value before the decrement, so a move from 2 gives
        // notifyTransition(2, 1).
        int index = currentIndex--;
        notifyTransition(index, currentIndex);
    }

    public void goTo(int index) {
        // Going to the current index still runs a full transition: the same step is deactivated
        // and then given its progress again.
        if (index == -1 || index > steps.size() - 1) {
            return;
        }

        int oldIndex = currentIndex;
        currentIndex = index;
        notifyTransition(oldIndex, currentIndex);
    }

    public void clear() {
        if (steps != null) {
            steps.clear();
        }
        currentIndex = -1;
    }

    private void notifyTransition(int fromIndex, int toIndex) {
        // With no listener set, nothing happens at all, not even deactivate or updateProgress.
        if (listener != null) {
            Step fromStep = null;
            if (fromIndex >= 0) {
                fromStep = steps.get(fromIndex);
            }
            Step toStep = steps.get(toIndex);

            listener.onStepChanged(fromStep, toStep, currentIndex);
            if (fromStep != null) {
                fromStep.deactivate();
            }

            if (toStep != null) {
                // The position is 1-based: index 0 of 3 steps becomes updateProgress(1, 3).
                toStep.updateProgress(currentIndex + 1, steps.size());
            }
            // Index 0 is checked first, so a single step is reported only as first. With three
            // steps, moving to index 2 gives onLastStep.
            if (currentIndex == 0) {
                notifyFirst(toStep);
            } else if (currentIndex == steps.size() - 1) {
                notifyLast(toStep);
            } else {
                notifyMiddle(toStep);
            }
        }
    }

    private void notifyFirst(Step step) {
        if (listener != null) {
            listener.onFirstStep(step);
        }
    }

    private void notifyLast(Step step) {
        if (listener != null) {
            listener.onLastStep(step);
        }
    }

    private void notifyMiddle(Step step) {
        if (listener != null) {
            listener.onMiddleStep(step);
        }
    }

    private void notifyNoStep(int index) {
        if (listener != null) {
            listener.onNoStep(index);
        }
    }

    public interface StepListener {
        boolean onStepChanged(Step fromStep, Step toStep, int stepIndex);

        void onFirstStep(Step step);

        void onMiddleStep(Step step);

        void onLastStep(Step step);

        void onNoStep(int stepIndex);
    }

}
