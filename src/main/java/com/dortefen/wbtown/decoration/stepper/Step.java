/*
 * Contract for a page driven by StepNavigator: deactivation and progress updates.
 */
package com.dortefen.wbtown.decoration.stepper;

public interface Step {
    void deactivate();

    void updateProgress(int currentIndex, int total);
}
