/*
 * Marker subclass of Floor with no state; ListFinalPageAdapter claims exactly these items (and
 * subclasses) through instanceof.
 */
package com.dortefen.wbtown.home.workbench.model;

import com.dortefen.wbtown.repo.bean.workbench.floor.Floor;

public class ListFloor extends Floor {
}
