/*
 * Chooses and shows at most one workbench popup per upgrade payload, then tracks its show event.
 * Task info wins over grade info: a flagged task picks a popup by its style, and grade info is
 * used only when the task is absent or unflagged. Each popup kind is held in its own field, and
 * the grade field is shared by the grade path and the task-based grade path. Each show path
 * dismisses the previous popup of that kind before creating a fresh one, and onDestroy dismisses
 * whatever is still showing.
 */
package com.dortefen.wbtown.home.workbench.dialog;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dortefen.wbtown.analytics.WmdaTracker;
import com.dortefen.wbtown.repo.bean.workbench.WmdaParamsBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeDataBean;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpGradeInfo;
import com.dortefen.wbtown.repo.bean.workbench.WorkbenchUpTaskInfo;

public class WorkbenchPopupManager {

    /**
     * Taken from the fragment once, at construction; every popup is created with it.
     */
    private Activity mActivity;

    private GradeUpdatePopup gradeUpdatePopup;
    private GetCoinPopup taskPopup;
    private GrowTaskPopup growTaskPopup;

    public WorkbenchPopupManager(Fragment fragment){
        mActivity = fragment.getActivity();
    }

    public void showUpgrade(WorkbenchUpGradeDataBean task){
        if (task == null) return;
        WorkbenchUpGradeInfo grade = task.getUpgradeInfo();
        WorkbenchUpTaskInfo taskPopup = task.getUpgradeTaskInfo();
        // Example: a flagged task with style 4 opens the coin popup, style 5 opens the grow-task
        // popup, and any other style opens the grade popup built from the task; the grade branch
        // runs only when this condition fails.
        if (taskPopup != null && taskPopup.isUpgradeFlag()) {
            if (taskPopup.getStyle() == 4){
                showGetCoin(taskPopup);
            } else if (taskPopup.getStyle() == 5){
                showGrowTask(taskPopup);
            }else {
                showGradeUpdateFromTask(taskPopup);
            }
            // The show event is tracked after the popup is shown, and only when the payload
            // carries show parameters.
            WmdaParamsBean paramsShow = taskPopup.getWmdaParams_show();
            if (paramsShow != null){
                WmdaTracker.trackEvent(paramsShow.getEventid(), paramsShow.getExtendParams());
            }
        } else if (grade != null && grade.isUpgradeFlag()) {
            showGradeUpdate(grade);
            WmdaParamsBean paramsShow = grade.getWmdaParams_show();
            if (paramsShow != null){
                WmdaTracker.trackEvent(paramsShow.getEventid(), paramsShow.getExtendParams());
            }
        }
    }

    private void showGradeUpdate(WorkbenchUpGradeInfo grade){
        if (grade != null && grade.isUpgradeFlag()){
            if (gradeUpdatePopup != null && gradeUpdatePopup.isShowing()){
                gradeUpdatePopup.dismiss();
            }
            // A new dialog is built instead of reusing the old one, so every payload gets a
            // freshly bound popup.
            gradeUpdatePopup = new GradeUpdatePopup(mActivity);
            gradeUpdatePopup.bindGradeInfo(grade);
            gradeUpdatePopup.show();
        }
    }

    private void showGetCoin(WorkbenchUpTaskInfo task){
        if (task != null && task.isUpgradeFlag()){
            if (taskPopup != null && taskPopup.isShowing()){
                taskPopup.dismiss();
            }
            taskPopup = new GetCoinPopup(mActivity);
            taskPopup.bindTaskInfo(task);
            taskPopup.show();
        }
    }

    private void showGrowTask(WorkbenchUpTaskInfo task){
        if (task != null && task.isUpgradeFlag()){
            if (growTaskPopup != null && growTaskPopup.isShowing()){
                growTaskPopup.dismiss();
            }
            growTaskPopup = new GrowTaskPopup(mActivity);
            growTaskPopup.bindTaskInfo(task);
            growTaskPopup.show();
        }
    }

    private void showGradeUpdateFromTask(WorkbenchUpTaskInfo task){
        if (task != null && task.isUpgradeFlag()){
            if (gradeUpdatePopup != null && gradeUpdatePopup.isShowing()){
                gradeUpdatePopup.dismiss();
            }
            gradeUpdatePopup = new GradeUpdatePopup(mActivity);
            gradeUpdatePopup.bindTaskInfo(task);
            gradeUpdatePopup.show();
        }
    }

    /**
     * Dismisses each popup that is still showing; the fields keep their references.
     */
    public void onDestroy(){
        if (gradeUpdatePopup != null && gradeUpdatePopup.isShowing()){
            gradeUpdatePopup.dismiss();
        }
        if (growTaskPopup != null && growTaskPopup.isShowing()){
            growTaskPopup.dismiss();
        }
        if (taskPopup != null && taskPopup.isShowing()){
            taskPopup.dismiss();
        }
    }
}
