package com.dortefen.wbtown.home.workbench.drawable;

import com.dortefen.wbtown.components.drawable.CapsuleDrawable;

/**
 * Background of the grade tip on the workbench header: a filled capsule in the grade's colour.
 */
public class GradeBackgroundDrawable extends CapsuleDrawable {

    public GradeBackgroundDrawable(int color) {
        super(color);
    }
}
